/*
 * A named variable bound to one server by serverId, with value, type and active flag.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class ServerVariableEntity {
    private Integer id;
    private Integer serverId;
    private String variableName;
    private String variableValue;
    private String type;
    private Boolean isActive;
}
