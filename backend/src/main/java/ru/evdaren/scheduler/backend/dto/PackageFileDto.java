/*
 * An uploaded package file with version, upload time, checksum and size; the package appears only
 * as packageId and packageCode.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PackageFileDto {
    private Integer id;
    private Integer packageId;
    private String packageCode;
    private String fileName;
    private String version;
    private LocalDateTime dateUpload;
    private String checksum;
    private Long size;
}
