/*
 * A named parameter of a workflow with its value, type and active flag.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class WorkflowParamsDto {
    private Long id;
    private Integer workflowId;
    private String type;
    private String name;
    private String value;
    private Boolean isActive;
}
