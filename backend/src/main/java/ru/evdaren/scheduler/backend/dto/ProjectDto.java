/*
 * Client form of ProjectEntity with the same fields, converted by ProjectMapper.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class ProjectDto {
    private Integer id;
    private String title;
    private String description;
}
