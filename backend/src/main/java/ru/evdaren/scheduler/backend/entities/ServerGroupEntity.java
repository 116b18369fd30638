/*
 * A titled group with a description and an active flag; ServerGroupMapper copies it to its DTO.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class ServerGroupEntity {
    private Integer id;
    private String title;
    private String description;
    private Boolean isActive;
}
