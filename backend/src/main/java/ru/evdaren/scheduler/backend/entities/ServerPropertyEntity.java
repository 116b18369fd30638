/*
 * Stores only a server's chosen value for each property; the name and default come from the enum.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

import ru.evdaren.scheduler.backend.enums.ServerPropertyType;

@Data
public class ServerPropertyEntity {
    private Integer serverId;
    private ServerPropertyType property;
    private String propertyValue;
}
