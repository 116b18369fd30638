/*
 * A named parameter of one workflow with value, type and active flag.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class WorkflowParamsEntity {
    private Integer id;
    private Integer workflowId;
    private String type;
    private String name;
    private String value;
    private Boolean isActive;
}
