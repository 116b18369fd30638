/*
 * A named parameter of an operator structure, with value, default value and active flag.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class OperatorParamsEntity {
    private Integer id;
    private Integer structureId;
    private String type;
    private String name;
    private String value;
    private String defaultValue;
    private Boolean isActive;
}
