/*
 * Runs the application's periodic jobs under Spring scheduling, all on one ten-thread pool that
 * configureTasks installs. Each @Scheduled method only delegates to an injected service. The jobs
 * are daily clean-ups, frequent job-rule and history polling, and ten-minute statistics and mail
 * work.
 */
package ru.evdaren.scheduler.gui.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

import ru.evdaren.scheduler.backend.config.License;
import ru.evdaren.scheduler.backend.factories.ServicesFactory;
import ru.evdaren.scheduler.backend.job_rule.JobRuleManager;
import ru.evdaren.scheduler.backend.service.OperatorHistoryService;
import ru.evdaren.scheduler.backend.service.RuntimeSystemStatisticService;

@Configuration
@EnableScheduling
class SchedulingConfiguration implements SchedulingConfigurer {

    @Autowired
    private JobRuleManager publisherTask;
    @Autowired
    private OperatorHistoryService taskLauncher;
    @Autowired
    private RuntimeSystemStatisticService sysStatisticsComp;
    @Autowired
    private ServicesFactory serviceFactory;
    @Autowired
    private License schedulerLicense;


    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
        // Without this, Spring uses a single-thread scheduler, so one slow job would hold up all
        // the others.
        taskRegistrar.setScheduler(schedulerExecutor());
    }

    @Bean
    Executor schedulerExecutor() {
        return Executors.newScheduledThreadPool(10);
    }

    /**
     * Cron fields start with seconds, so this fires daily at 01:00:00 server time.
     */
    @Scheduled(cron = "0 0 1 * * ?")
    void taskHistoryDeleteOld() {
        serviceFactory.getOperatorHistory().deleteOld();
    }

    /**
     * fixedRate is counted from each run's start, so this runs every 10 minutes. An overrunning
     * run delays the next one rather than overlapping it.
     */
    @Scheduled(fixedRate = 600000L)
    void statisticsLoad() {
        sysStatisticsComp.load();
    }

    @Scheduled(cron = "0 0 2 * * ?")
    void statisticsDeleteOld() {
        sysStatisticsComp.deleteOld();
    }


    @Scheduled(fixedRate = 30000L)
    void runAllEvent() {
        publisherTask.execution();
    }

    @Scheduled(fixedRate = 600000L)
    void sendMail() {
        serviceFactory.getSubscribe().sendAll();
    }

    @Scheduled(fixedRate = 60000L)
    void synchronizationAction() {
        taskLauncher.synchronization();
    }

    /**
     * 6000000 ms is 100 minutes.
     */
    @Scheduled(fixedRate = 6000000L)
    void deleteOldMail() {
        serviceFactory.getSubscribe().deleteOld();
    }

}
