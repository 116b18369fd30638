/*
 * Client form of a server with two ports on one host; runtimePort is the port JobRuleManager calls
 * to stop runs.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class ServerDto {
    private Integer id;
    private String title;
    private String host;
    private Integer launcherPort;
    private Integer runtimePort;
    private String charset;
    private Boolean isActive;
    private String description;
}
