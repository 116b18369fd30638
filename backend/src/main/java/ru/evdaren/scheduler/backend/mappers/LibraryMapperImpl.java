/*
 * Converts between LibraryDto and PackageEntity in both directions as a Spring component. It
 * copies id, code, type, description and package file id field by field. Each direction returns
 * null for null input and otherwise builds a fresh target object.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.LibraryDto;
import ru.evdaren.scheduler.backend.entities.PackageEntity;

@Component
public class LibraryMapperImpl
        implements LibraryMapper {

    @Override
    public LibraryDto map(PackageEntity entity) {
        if ( entity == null ) {
            return null;
        }

        LibraryDto libraryDto = new LibraryDto();

        libraryDto.setId( entity.getId() );
        libraryDto.setCode( entity.getCode() );
        libraryDto.setType( entity.getType() );
        libraryDto.setDescription( entity.getDescription() );
        libraryDto.setPackageFileId( entity.getPackageFileId() );

        return libraryDto;
    }

    @Override
    public PackageEntity map(LibraryDto dto) {
        if ( dto == null ) {
            return null;
        }

        // Only these five fields are set, so projectId and project stay unset here, unlike in the
        // package mapper.
        PackageEntity packageEntity = new PackageEntity();

        packageEntity.setId( dto.getId() );
        packageEntity.setCode( dto.getCode() );
        packageEntity.setType( dto.getType() );
        packageEntity.setDescription( dto.getDescription() );
        packageEntity.setPackageFileId( dto.getPackageFileId() );

        return packageEntity;
    }
}
