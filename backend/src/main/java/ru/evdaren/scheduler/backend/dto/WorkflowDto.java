/*
 * Client form of WorkflowEntity with the same fields; project and server are referenced by id
 * only.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class WorkflowDto {
    private Integer id;
    private String title;
    private Integer projectId;
    private Integer serverId;
    private Boolean enabled;
    private String status;
    private String description;
}
