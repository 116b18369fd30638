/*
 * Maps projects between entity and DTO, copying only id, title and description in both directions.
 * Null input gives null output; otherwise a new object is built.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.ProjectDto;
import ru.evdaren.scheduler.backend.entities.ProjectEntity;

@Component
public class ProjectMapperImpl
        implements ProjectMapper {

    @Override
    public ProjectDto map(ProjectEntity entity) {
        if ( entity == null ) {
            return null;
        }

        ProjectDto projectDto = new ProjectDto();

        projectDto.setId( entity.getId() );
        projectDto.setTitle( entity.getTitle() );
        projectDto.setDescription( entity.getDescription() );

        return projectDto;
    }

    @Override
    public ProjectEntity map(ProjectDto dto) {
        if ( dto == null ) {
            return null;
        }

        ProjectEntity projectEntity = new ProjectEntity();

        // Whatever id the DTO holds is copied as is; this mapper never assigns ids itself.
        projectEntity.setId( dto.getId() );
        projectEntity.setTitle( dto.getTitle() );
        projectEntity.setDescription( dto.getDescription() );

        return projectEntity;
    }
}
