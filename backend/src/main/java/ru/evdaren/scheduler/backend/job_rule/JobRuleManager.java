/*
 * Finds each run recorded as RUNNING and its bash operator. If auto-stop is on and the run has
 * lasted its interval, it asks the server's runtime over HTTP to stop the run, then marks it
 * STOPPED and may queue a subscriber message. All state lives in the repositories; the
 * RestTemplate makes the remote call.
 */
package ru.evdaren.scheduler.backend.job_rule;

import java.time.LocalDateTime;

import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import ru.evdaren.scheduler.backend.entities.OperatorBashEntity;
import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;
import ru.evdaren.scheduler.backend.entities.ServerEntity;
import ru.evdaren.scheduler.backend.entities.SubscribeEntity;
import ru.evdaren.scheduler.backend.enums.OperatorStatus;
import ru.evdaren.scheduler.backend.repositories.OperatorBashRepository;
import ru.evdaren.scheduler.backend.repositories.OperatorHistoryRepository;
import ru.evdaren.scheduler.backend.repositories.ServerRepository;
import ru.evdaren.scheduler.backend.repositories.SubscribeRepository;

/**
 * Applies the operators' rules to their running runs.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class JobRuleManager {
    private final OperatorHistoryRepository operatorHistoryRepository;
    private final OperatorBashRepository operatorBashRepository;
    private final ServerRepository serverRepository;
    private final SubscribeRepository subscribeRepository;
    private final RestTemplate restTemplate;

    /**
     * Auto-stop: a run longer than its operator's ruleAutoStopInterval minutes is stopped at its
     * runtime and, where the operator asks for it, leaves a message for the subscribers.
     * Synchronized, as both scheduling configurations call it.
     */
    public synchronized void execution() {
        LocalDateTime now = LocalDateTime.now();
        // Each run is matched to a bash operator by its structureId; a run with no such operator
        // is skipped.
        for (OperatorHistoryEntity run : operatorHistoryRepository.findByStatus(OperatorStatus.RUNNING)) {
            OperatorBashEntity operator = operatorBashRepository.findById(run.getStructureId()).orElse(null);
            // Skips unless auto-stop is true and start plus the interval is not after now. With
            // start 10:00 and interval 30, a check at 10:29 skips and one at 10:30 stops.
            if (operator == null || !Boolean.TRUE.equals(operator.getRuleAutoStop())
                    || run.getStartDateTime().plusMinutes(operator.getRuleAutoStopInterval()).isAfter(now)) {
                continue;
            }
            // The server is found by the title stored on the run.
            ServerEntity server = serverRepository.findByTitle(run.getServerTitle());
            try {
                // The request goes to the runtime port with the run's runtime id. On a client
                // error the run stays RUNNING, so the next call tries again.
                restTemplate.postForLocation("http://{host}:{port}/operator-history/{id}/stop", null,
                        server.getHost(), server.getRuntimePort(), run.getRuntimeId());
            } catch (RestClientException e) {
                log.warn("Run {} of operator {} not stopped: {}", run.getRuntimeId(), operator.getTitle(), e.getMessage());
                continue;
            }
            // Marked STOPPED only after the runtime accepted the request, so later calls no longer
            // pick this run up.
            run.setStatus(OperatorStatus.STOPPED);
            operatorHistoryRepository.save(run);
            if (Boolean.TRUE.equals(operator.getRuleAutoStopSubscribe())) {
                SubscribeEntity message = new SubscribeEntity();
                message.setMessage("Operator \"" + operator.getTitle() + "\" on server \"" + server.getTitle()
                        + "\" ran longer than " + operator.getRuleAutoStopInterval() + " minutes and was stopped.");
                // Uses the same timestamp as the interval check.
                message.setCreatedDateTime(now);
                subscribeRepository.save(message);
            }
        }
    }
}
