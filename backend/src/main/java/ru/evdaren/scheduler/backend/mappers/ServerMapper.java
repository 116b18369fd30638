/*
 * Converts servers between entity and DTO forms, both ways.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.ServerDto;
import ru.evdaren.scheduler.backend.entities.ServerEntity;

public interface ServerMapper {

    ServerDto map(ServerEntity entity);

    ServerEntity map(ServerDto dto);
}
