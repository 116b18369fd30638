/*
 * Converts server groups between their entity and DTO forms, in both directions.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.ServerGroupDto;
import ru.evdaren.scheduler.backend.entities.ServerGroupEntity;

public interface ServerGroupMapper {

    ServerGroupDto map(ServerGroupEntity entity);

    ServerGroupEntity map(ServerGroupDto dto);
}
