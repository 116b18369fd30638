/*
 * Converts server variables between their entity and DTO forms, in both directions.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.ServerVariableDto;
import ru.evdaren.scheduler.backend.entities.ServerVariableEntity;

public interface ServerVariableMapper {

    ServerVariableDto map(ServerVariableEntity entity);

    ServerVariableEntity map(ServerVariableDto dto);
}
