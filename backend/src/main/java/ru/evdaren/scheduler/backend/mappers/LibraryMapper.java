/*
 * Converts packages to and from their library view, LibraryDto.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.LibraryDto;
import ru.evdaren.scheduler.backend.entities.PackageEntity;

public interface LibraryMapper {

    LibraryDto map(PackageEntity entity);

    PackageEntity map(LibraryDto dto);
}
