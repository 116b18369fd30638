package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.PackageDto;
import ru.evdaren.scheduler.backend.entities.PackageEntity;
import ru.evdaren.scheduler.backend.entities.ProjectEntity;

public abstract class PackageMapper {

    public abstract PackageDto map(PackageEntity entity);

    public abstract PackageEntity map(PackageDto dto);

    /**
     * A project holding only the DTO's projectId, or null when the DTO has none.
     */
    protected ProjectEntity mapProject(PackageDto dto) {
        if ( dto.getProjectId() == null ) {
            return null;
        }
        ProjectEntity project = new ProjectEntity();
        project.setId( dto.getProjectId() );
        return project;
    }
}
