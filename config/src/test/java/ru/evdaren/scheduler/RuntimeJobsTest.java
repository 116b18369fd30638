/*
 * Integration tests on the shared context for the runtime-facing jobs: operator history
 * synchronization and cleanup, and system statistics loading and cleanup. Runtime replies are
 * canned JSON served through the base class's mock runtime, and results are checked by reading the
 * repositories back. Cleanup tests seed rows with dates on both sides of the configured retention.
 */
package ru.evdaren.scheduler;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;
import ru.evdaren.scheduler.backend.entities.RuntimeSystemStatisticEntity;
import ru.evdaren.scheduler.backend.entities.ServerEntity;
import ru.evdaren.scheduler.backend.enums.OperatorStatus;
import ru.evdaren.scheduler.backend.factories.ServicesFactory;
import ru.evdaren.scheduler.backend.service.OperatorHistoryService;
import ru.evdaren.scheduler.backend.service.RuntimeSystemStatisticService;

/**
 * Operator history sync and cleanup; runtime statistics load and cleanup.
 */
class RuntimeJobsTest extends SchedulerTestBase {
    /**
     * Template for one run; endDateTime is inserted raw, so callers pass null or a quoted
     * timestamp. The fixed start time keeps the start equal across both syncs, so the second sync
     * updates instead of inserting.
     */
    static final String RUN = "{\"id\":%d,\"structureId\":%d,\"status\":\"%s\",\"startDateTime\":\"2026-01-02T10:00:00\",\"endDateTime\":%s}";

    @Autowired
    OperatorHistoryService operatorHistoryService;
    @Autowired
    RuntimeSystemStatisticService runtimeSystemStatisticService;
    @Autowired
    ServicesFactory servicesFactory;

    @Test
    void synchronizationStoresRunsThenUpdatesTheOneThatEnded() {
        server("alpha", true);
        // First sync: run 11 is still running and run 12 has finished; both are stored under
        // server alpha.
        expectHistory("[" + RUN.formatted(11, 1, "RUNNING", "null") + "," + RUN.formatted(12, 2, "FINISHED", "\"2026-01-02T10:05:00\"") + "]");
        operatorHistoryService.synchronization();
        runtime.verify();
        assertThat(operatorHistoryRepository.findAll()).hasSize(2)
                .allMatch(run -> run.getServerTitle().equals("alpha"))
                .anyMatch(run -> run.getRuntimeId() == 11 && run.getStatus() == OperatorStatus.RUNNING);

        // Clears the consumed expectation so the same GET can be expected again.
        runtime.reset();
        // Same runs, but run 11 has now finished; matching structure id and start make both
        // updates, so the count stays 2.
        expectHistory("[" + RUN.formatted(11, 1, "FINISHED", "\"2026-01-02T10:30:00\"") + "," + RUN.formatted(12, 2, "FINISHED", "\"2026-01-02T10:05:00\"") + "]");
        operatorHistoryService.synchronization();
        runtime.verify();
        List<OperatorHistoryEntity> runs = operatorHistoryRepository.findAll();
        assertThat(runs).hasSize(2).allMatch(run -> run.getStatus() == OperatorStatus.FINISHED);
    }

    @Test
    void historyCleanupRemovesOnlyRunsEndedBeforeTheSetting() {
        // Ended 31 and 29 days ago plus one not ended; with the 30-day setting only the first is
        // removed.
        history(NOW.minusDays(31));
        history(NOW.minusDays(29));
        history(null);
        servicesFactory.getOperatorHistory().deleteOld();
        assertThat(operatorHistoryRepository.findAll()).hasSize(2).noneMatch(run -> run.getEndDateTime() != null
                && run.getEndDateTime().isBefore(NOW.minusDays(30)));
    }

    @Test
    void statisticsLoadReadsActiveServersOnly() {
        ServerEntity active = server("alpha", true);
        // beta is inactive, so no request to it is expected, and one would fail the mock.
        server("beta", false);
        runtime.expect(requestTo("http://alpha.test:8090/system-statistic")).andRespond(withSuccess(
                "{\"cpuLoad\":0.5,\"memoryTotal\":1000,\"memoryUsed\":400}", MediaType.APPLICATION_JSON));
        runtimeSystemStatisticService.load();
        runtime.verify();
        // Fields from the response body land on the saved row, next to the server id the service
        // set.
        assertThat(runtimeSystemStatisticRepository.findAll()).singleElement()
                .matches(row -> row.getServerId().equals(active.getId()) && row.getCpuLoad() == 0.5 && row.getMemoryUsed() == 400);
    }

    @Test
    void statisticsCleanupRemovesOnlyRowsOlderThanTheSetting() {
        // Rows 8 and 6 days old against a 7-day setting.
        statistic(NOW.minusDays(8));
        statistic(NOW.minusDays(6));
        runtimeSystemStatisticService.deleteOld();
        assertThat(runtimeSystemStatisticRepository.findAll()).singleElement()
                .matches(row -> row.getDateTime().isAfter(NOW.minusDays(7)));
    }

    void expectHistory(String json) {
        runtime.expect(requestTo("http://alpha.test:8090/operator-history")).andRespond(withSuccess(json, MediaType.APPLICATION_JSON));
    }

    /**
     * Only the end time is set; the other columns stay null.
     */
    void history(LocalDateTime end) {
        OperatorHistoryEntity run = new OperatorHistoryEntity();
        run.setEndDateTime(end);
        operatorHistoryRepository.save(run);
    }

    void statistic(LocalDateTime dateTime) {
        RuntimeSystemStatisticEntity row = new RuntimeSystemStatisticEntity();
        row.setDateTime(dateTime);
        runtimeSystemStatisticRepository.save(row);
    }
}
