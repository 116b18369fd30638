/*
 * A package record that holds both projectId and the project object; PackageMapper builds the
 * project from the DTO's projectId.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class PackageEntity {
    private Integer id;
    private String code;
    private String type;
    private String description;
    private Integer packageFileId;
    private Integer projectId;
    private ProjectEntity project;
}
