/*
 * Converts package files between entity and DTO; the DTO flattens the package to packageId and
 * packageCode.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.PackageFileDto;
import ru.evdaren.scheduler.backend.entities.PackageFileEntity;

public interface PackageFileMapper {

    PackageFileDto map(PackageFileEntity entity);

    PackageFileEntity map(PackageFileDto dto);
}
