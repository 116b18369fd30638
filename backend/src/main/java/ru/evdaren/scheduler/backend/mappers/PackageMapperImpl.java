/*
 * Maps packages between entity and DTO, extending the abstract PackageMapper, whose mapProject
 * builds the entity's project link from the DTO. Id, code, type, description, project id and
 * package file id move one-to-one. The DTO also gets a project title read from the nested project.
 * Null input gives null output.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.PackageDto;
import ru.evdaren.scheduler.backend.entities.PackageEntity;
import ru.evdaren.scheduler.backend.entities.ProjectEntity;

@Component
public class PackageMapperImpl
        extends PackageMapper {

    @Override
    public PackageDto map(PackageEntity entity) {
        if ( entity == null ) {
            return null;
        }

        PackageDto packageDto = new PackageDto();

        // The title is read through the nested project and is null when no project is attached.
        // projectId is copied from its own field, so the two values come from separate sources.
        packageDto.setProjectTitle( entityProjectTitle( entity ) );
        packageDto.setId( entity.getId() );
        packageDto.setCode( entity.getCode() );
        packageDto.setType( entity.getType() );
        packageDto.setDescription( entity.getDescription() );
        packageDto.setProjectId( entity.getProjectId() );
        packageDto.setPackageFileId( entity.getPackageFileId() );

        return packageDto;
    }

    @Override
    public PackageEntity map(PackageDto dto) {
        if ( dto == null ) {
            return null;
        }

        PackageEntity packageEntity = new PackageEntity();

        // The relation comes from the inherited mapProject, and projectId is still set from the
        // DTO below.
        packageEntity.setProject( mapProject( dto ) );
        packageEntity.setId( dto.getId() );
        packageEntity.setCode( dto.getCode() );
        packageEntity.setType( dto.getType() );
        packageEntity.setDescription( dto.getDescription() );
        packageEntity.setProjectId( dto.getProjectId() );
        packageEntity.setPackageFileId( dto.getPackageFileId() );

        return packageEntity;
    }

    private String entityProjectTitle(PackageEntity packageEntity) {
        if ( packageEntity == null ) {
            return null;
        }
        ProjectEntity project = packageEntity.getProject();
        if ( project == null ) {
            return null;
        }
        return project.getTitle();
    }
}
