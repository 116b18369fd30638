/*
 * Copies operator runs from each active server's runtime over HTTP into the local history table,
 * and prunes old ones. synchronization takes the servers from ServerRepository, fetches each
 * runtime's run list with the shared RestTemplate, maps every run and upserts it by server title,
 * structure id and start time. deleteOld removes runs that ended before a cutoff of keepDays days.
 */
package ru.evdaren.scheduler.backend.service;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import ru.evdaren.scheduler.backend.dto.OperatorHistoryDto;
import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;
import ru.evdaren.scheduler.backend.entities.ServerEntity;
import ru.evdaren.scheduler.backend.mappers.OperatorHistoryMapper;
import ru.evdaren.scheduler.backend.repositories.OperatorHistoryRepository;
import ru.evdaren.scheduler.backend.repositories.ServerRepository;

/**
 * Operator runs, read from the runtimes of the active servers.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class OperatorHistoryService {
    private final ServerRepository serverRepository;
    private final OperatorHistoryRepository operatorHistoryRepository;
    private final OperatorHistoryMapper operatorHistoryMapper;
    private final RestTemplate restTemplate;

    /**
     * Retention in days; the property is required, since without a default an unresolved
     * placeholder stops startup.
     */
    @Value("${scheduler.operator-history.keep-days}")
    private int keepDays;

    /**
     * Stores every run that each active server's runtime knows; a run already stored (same
     * server, operator and start) is updated. Synchronized, as both scheduling configurations
     * call it.
     */
    public synchronized void synchronization() {
        for (ServerEntity server : serverRepository.findByIsActiveTrue()) {
            try {
                // Request and response failures surface as RestClientException, which the catch
                // logs so the remaining servers are still read.
                OperatorHistoryDto[] runs = restTemplate.getForObject("http://{host}:{port}/operator-history",
                        OperatorHistoryDto[].class, server.getHost(), server.getRuntimePort());
                for (OperatorHistoryDto run : runs) {
                    OperatorHistoryEntity entity = operatorHistoryMapper.map(run);
                    // Reuses the stored row's id when server title, structure id and start match,
                    // so save updates that row; otherwise the null id makes save insert one. For
                    // example, run 11 seen first as RUNNING and then as FINISHED stays a single
                    // row.
                    entity.setId(operatorHistoryRepository.findByServerTitleAndStructureIdAndStartDateTime(
                            server.getTitle(), run.getStructureId(), run.getStartDateTime())
                            .map(OperatorHistoryEntity::getId).orElse(null));
                    // Set after the id lookup, because the entity id now holds the local key and
                    // the runtime's own run id must be kept apart.
                    entity.setRuntimeId(run.getId());
                    entity.setServerTitle(server.getTitle());
                    // With no surrounding transaction each save commits on its own, so runs saved
                    // before a later failure stay stored.
                    operatorHistoryRepository.save(entity);
                }
            } catch (RestClientException e) {
                log.warn("Operator history of server {} not read: {}", server.getTitle(), e.getMessage());
            }
        }
    }

    /**
     * Derived delete queries need a transaction, which this annotation opens.
     */
    @Transactional
    public void deleteOld() {
        // Runs still running have a null end time and are kept; with keepDays 30 a run that ended
        // 31 days ago goes and one from 29 days ago stays.
        operatorHistoryRepository.deleteByEndDateTimeBefore(LocalDateTime.now().minusDays(keepDays));
    }
}
