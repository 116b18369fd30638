/*
 * A named parameter of an operator structure, with its value, default value and active flag.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class OperatorParamsDto {
    private Long id;
    private Integer structureId;
    private String type;
    private String name;
    private String value;
    private String defaultValue;
    private Boolean isActive;
}
