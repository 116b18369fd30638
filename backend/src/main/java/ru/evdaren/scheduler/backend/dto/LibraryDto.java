/*
 * Library view of a package record; LibraryMapper converts it to and from PackageEntity.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class LibraryDto {
    private Integer id;
    private String code;
    private String type;
    private String description;
    private Integer packageFileId;
}
