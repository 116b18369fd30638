/*
 * Common fields of any operator, without its command; OperatorMapper builds tree nodes and their
 * titles from it.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class OperatorStructureEntity {
    private Integer id;
    private Integer parentId;
    private Integer workflowId;
    private String category;
    private String type;
    private String status;
    private Boolean isEnabled;
}
