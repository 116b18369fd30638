/*
 * Converts projects between entity and DTO forms, in both directions.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.ProjectDto;
import ru.evdaren.scheduler.backend.entities.ProjectEntity;

public interface ProjectMapper {

    ProjectDto map(ProjectEntity entity);

    ProjectEntity map(ProjectDto dto);
}
