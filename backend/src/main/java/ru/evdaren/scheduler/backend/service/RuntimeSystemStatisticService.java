/*
 * Samples CPU load and memory from each active server's runtime, stores one timestamped row per
 * server per call, and prunes rows past a retention of days. load walks the active servers,
 * queries each runtime through the shared RestTemplate and saves the response body as an entity;
 * deleteOld removes rows by a date cutoff.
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

import ru.evdaren.scheduler.backend.entities.RuntimeSystemStatisticEntity;
import ru.evdaren.scheduler.backend.entities.ServerEntity;
import ru.evdaren.scheduler.backend.repositories.RuntimeSystemStatisticRepository;
import ru.evdaren.scheduler.backend.repositories.ServerRepository;

/**
 * Load and memory of the active servers' runtime machines.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RuntimeSystemStatisticService {
    private final ServerRepository serverRepository;
    private final RuntimeSystemStatisticRepository runtimeSystemStatisticRepository;
    private final RestTemplate restTemplate;

    @Value("${scheduler.runtime-statistic.keep-days}")
    private int keepDays;

    public void load() {
        for (ServerEntity server : serverRepository.findByIsActiveTrue()) {
            try {
                // The JSON body is bound straight onto the entity; the runtime sends only the
                // readings, so server id and time are filled in below.
                RuntimeSystemStatisticEntity statistic = restTemplate.getForObject("http://{host}:{port}/system-statistic",
                        RuntimeSystemStatisticEntity.class, server.getHost(), server.getRuntimePort());
                statistic.setServerId(server.getId());
                // The reading's time is this machine's clock when the response arrived.
                statistic.setDateTime(LocalDateTime.now());
                runtimeSystemStatisticRepository.save(statistic);
            } catch (RestClientException e) {
                // A failing server is logged and skipped, and the others are still sampled.
                log.warn("System statistic of server {} not read: {}", server.getTitle(), e.getMessage());
            }
        }
    }

    @Transactional
    public void deleteOld() {
        // With keepDays 7, a row 8 days old is deleted and one 6 days old stays.
        runtimeSystemStatisticRepository.deleteByDateTimeBefore(LocalDateTime.now().minusDays(keepDays));
    }
}
