/*
 * Maps package files between entity and DTO. On the way out the owning package is flattened into
 * packageId and packageCode; on the way in a stub PackageEntity is rebuilt from those two values.
 * File name, version, upload date, checksum and size are copied unchanged both ways. The private
 * helpers read the nested package null-safely, and the protected builder makes the stub. Each
 * public method returns null for null input.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.PackageFileDto;
import ru.evdaren.scheduler.backend.entities.PackageEntity;
import ru.evdaren.scheduler.backend.entities.PackageFileEntity;

@Component
public class PackageFileMapperImpl
        implements PackageFileMapper {

    @Override
    public PackageFileDto map(PackageFileEntity entity) {
        if ( entity == null ) {
            return null;
        }

        PackageFileDto packageFileDto = new PackageFileDto();

        packageFileDto.setPackageId( entityPackId( entity ) );
        packageFileDto.setPackageCode( entityPackCode( entity ) );
        packageFileDto.setId( entity.getId() );
        packageFileDto.setFileName( entity.getFileName() );
        packageFileDto.setVersion( entity.getVersion() );
        packageFileDto.setDateUpload( entity.getDateUpload() );
        packageFileDto.setChecksum( entity.getChecksum() );
        packageFileDto.setSize( entity.getSize() );

        return packageFileDto;
    }

    @Override
    public PackageFileEntity map(PackageFileDto dto) {
        if ( dto == null ) {
            return null;
        }

        PackageFileEntity packageFileEntity = new PackageFileEntity();

        // A non-null DTO always produces a package stub here, even when packageId and packageCode
        // are both null, so this method never leaves the pack null.
        packageFileEntity.setPack( packageFileDtoToPackageEntity( dto ) );
        packageFileEntity.setId( dto.getId() );
        packageFileEntity.setFileName( dto.getFileName() );
        packageFileEntity.setVersion( dto.getVersion() );
        packageFileEntity.setDateUpload( dto.getDateUpload() );
        packageFileEntity.setChecksum( dto.getChecksum() );
        packageFileEntity.setSize( dto.getSize() );

        return packageFileEntity;
    }

    /**
     * Returns null when either the file entity or its pack is null, so a file with no package maps
     * to a null packageId.
     */
    private Integer entityPackId(PackageFileEntity packageFileEntity) {
        if ( packageFileEntity == null ) {
            return null;
        }
        PackageEntity pack = packageFileEntity.getPack();
        if ( pack == null ) {
            return null;
        }
        return pack.getId();
    }

    private String entityPackCode(PackageFileEntity packageFileEntity) {
        if ( packageFileEntity == null ) {
            return null;
        }
        PackageEntity pack = packageFileEntity.getPack();
        if ( pack == null ) {
            return null;
        }
        return pack.getCode();
    }

    protected PackageEntity packageFileDtoToPackageEntity(PackageFileDto packageFileDto) {
        if ( packageFileDto == null ) {
            return null;
        }

        // Only id and code are set; the project and every other field keep the defaults of a new
        // PackageEntity.
        PackageEntity packageEntity = new PackageEntity();

        packageEntity.setId( packageFileDto.getPackageId() );
        packageEntity.setCode( packageFileDto.getPackageCode() );

        return packageEntity;
    }
}
