/*
 * Common fields of an operator; OperatorMapper also turns the entity form into an operator tree
 * node.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class OperatorStructureDto {
    private Integer id;
    private Integer parentId;
    private Integer workflowId;
    private String category;
    private String type;
    private String status;
    private Boolean isEnabled;
}
