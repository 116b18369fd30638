/*
 * An uploaded file of a package, holding the whole package where the DTO keeps only its id and
 * code.
 */
package ru.evdaren.scheduler.backend.entities;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PackageFileEntity {
    private Integer id;
    private PackageEntity pack;
    private String fileName;
    private String version;
    private LocalDateTime dateUpload;
    private String checksum;
    private Long size;
}
