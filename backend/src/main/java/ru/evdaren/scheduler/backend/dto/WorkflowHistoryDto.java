/*
 * One run of a workflow as sent to clients; WorkflowHistoryMapper only produces it and never maps
 * it back to an entity.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WorkflowHistoryDto {
    private Integer id;
    private Integer workflowId;
    private String status;
    private String mode;
    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    private String error;
}
