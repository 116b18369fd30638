/*
 * Persisted sample of one runtime server's load at a moment: CPU load and memory figures, keyed by
 * server id and time.
 */
package ru.evdaren.scheduler.backend.entities;

import java.time.LocalDateTime;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class RuntimeSystemStatisticEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    /**
     * The server is kept by id here, whereas operator runs name it by title.
     */
    private Integer serverId;
    private LocalDateTime dateTime;
    /** The runtime machine's CPU load, from 0 to 1. */
    private Double cpuLoad;
    private Long memoryTotal;
    private Long memoryUsed;
}
