/*
 * One server property for display; ServerPropertyMapper fills propertyName and defaultValue from
 * the ServerPropertyType enum, not from storage.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

import ru.evdaren.scheduler.backend.enums.ServerPropertyType;

@Data
public class ServerPropertyDto {
    private Integer serverId;
    private ServerPropertyType property;
    private String propertyName;
    private String propertyValue;
    private String defaultValue;
}
