/*
 * A project with title and description, which packages refer to.
 */
package ru.evdaren.scheduler.backend.entities;

import lombok.Data;

@Data
public class ProjectEntity {
    private Integer id;
    private String title;
    private String description;
}
