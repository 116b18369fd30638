/*
 * Persisted record of one operator run on a named server, with its status, timing and exit value.
 */
package ru.evdaren.scheduler.backend.entities;

import java.time.LocalDateTime;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import lombok.Getter;
import lombok.Setter;

import ru.evdaren.scheduler.backend.enums.OperatorStatus;

@Getter
@Setter
@Entity
public class OperatorHistoryEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    /** The run's id on its server's runtime. */
    private Integer runtimeId;
    /**
     * JobRuleManager looks the operator up by this id in the bash operator table.
     */
    private Integer structureId;
    private Integer workflowHistoryId;
    /**
     * Servers are matched by this title, not by id, when a run is stopped.
     */
    private String serverTitle;
    /**
     * Stored as the enum name, so renaming an OperatorStatus constant stops existing rows from
     * reading back.
     */
    @Enumerated(EnumType.STRING)
    private OperatorStatus status;
    private String mode;
    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    private Integer exitValue;
}
