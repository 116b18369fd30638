/*
 * A named variable of one server with its value, type and active flag, as ServerVariableEntity
 * holds it.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class ServerVariableDto {
    private Integer id;
    private Integer serverId;
    private String variableName;
    private String variableValue;
    private String type;
    private Boolean isActive;
}
