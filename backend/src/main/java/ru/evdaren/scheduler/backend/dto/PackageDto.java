/*
 * Package as sent to clients, with its project flattened to projectId and projectTitle;
 * PackageMapper rebuilds the project from projectId.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class PackageDto {
    private Integer id;
    private String code;
    private String type;
    private String description;
    private Integer packageFileId;
    private Integer projectId;
    private String projectTitle;
}
