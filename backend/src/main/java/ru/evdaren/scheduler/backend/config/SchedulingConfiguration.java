/*
 * Registers the backend's periodic maintenance jobs with Spring scheduling, which
 * @EnableScheduling turns on, and supplies a ten-thread pool bean. Five collaborators arrive
 * through the constructor and are held in final fields. Most @Scheduled methods just call one of
 * them. Minute-rate jobs sync operator history, send subscriptions and load runtime statistics.
 * One job drives the job-rule manager every five seconds. Nightly cron jobs call license init and
 * purge old subscriptions, operator history and runtime statistics at staggered hours. No job
 * passes data to another; they share only the injected services.
 */
package ru.evdaren.scheduler.backend.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

import ru.evdaren.scheduler.backend.factories.ServicesFactory;
import ru.evdaren.scheduler.backend.job_rule.JobRuleManager;
import ru.evdaren.scheduler.backend.service.OperatorHistoryService;
import ru.evdaren.scheduler.backend.service.RuntimeSystemStatisticService;

@EnableScheduling
@Configuration
class SchedulingConfiguration {
    private final ServicesFactory servicesFactory;
    private final OperatorHistoryService operatorHistoryService;
    private final JobRuleManager jobRuleManager;
    private final License license;
    private final RuntimeSystemStatisticService runtimeSystemStatisticService;

    @Autowired
    public SchedulingConfiguration(
            ServicesFactory servicesFactory,
            OperatorHistoryService operatorHistoryService,
            JobRuleManager jobRuleManager,
            License license,
            RuntimeSystemStatisticService runtimeSystemStatisticService)
    {
        this.servicesFactory = servicesFactory;
        this.operatorHistoryService = operatorHistoryService;
        this.jobRuleManager = jobRuleManager;
        this.license = license;
        this.runtimeSystemStatisticService = runtimeSystemStatisticService;
    }

    @Bean
    Executor schedulerExecutor() {
        // newScheduledThreadPool(10) sets a core size of 10, and core threads stay alive while
        // idle.
        return Executors.newScheduledThreadPool(10);
    }

    @Scheduled(fixedRate = 60000)
    void deleteOldLogFile() {
    }

    /* Синхронизация истории операторов */
    @Scheduled(fixedRate = 60000)
    void synchronizationOperatorHistory() {
        operatorHistoryService.synchronization();
    }

    /* Рассылка по подпискам */
    @Scheduled(fixedRate = 60000)
    void subscribeSend() {servicesFactory.getSubscribe().sendAll();}

    @Scheduled(fixedRate = 60000)
    void runtimeSystemStatisticLoad() {runtimeSystemStatisticService.load();}

    /* Удаления старых рантайм статистик на 3 часа ночи */
    @Scheduled(cron = "0 0 3 * * ?")
    void runtimeSystemStatisticDeleteOld() {runtimeSystemStatisticService.deleteOld();}

    /**
     * fixedRate 5000 starts this job every 5 seconds, timed from the previous start, so it runs 12
     * times a minute against 1 for the 60000 jobs.
     */
    @Scheduled(fixedRate = 5000)
    void jobRuleExecution() {
        jobRuleManager.execution();
    }

    /* Проверка лицензии в 00:00 */
    @Scheduled(cron = "0 0 0 * * ?")
    void initLicense() {
        // Spring cron has six fields: seconds, minutes, hours, day, month and weekday. So "0 0 0 *
        // * ?" fires at 00:00:00 every day in the server's default time zone.
        license.init();
    }

    /* Удаление старых подписок на 1 час ночи */
    @Scheduled(cron = "0 0 1 * * ?")
    void subscribeDeleteOld() {servicesFactory.getSubscribe().deleteOld();}

    /* Удаление старой истории операторов на 2 часа ночи */
    @Scheduled(cron = "0 0 2 * * ?")
    void operatorHistoryDeleteOld() {
        // Reaches operator history through the factory rather than through the injected
        // operatorHistoryService field.
        servicesFactory.getOperatorHistory().deleteOld();
    }

}
