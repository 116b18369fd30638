/*
 * One operator run as sent to clients: the entity's fields without runtimeId, the run's id on its
 * server's runtime.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;

import lombok.Data;

import ru.evdaren.scheduler.backend.enums.OperatorStatus;

@Data
public class OperatorHistoryDto {
    private Integer id;
    private Integer structureId;
    private Integer workflowHistoryId;
    private String serverTitle;
    private OperatorStatus status;
    private String mode;
    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    private Integer exitValue;
}
