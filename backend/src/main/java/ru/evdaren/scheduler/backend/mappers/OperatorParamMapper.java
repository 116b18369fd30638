/*
 * Converts operator parameters between their entity and DTO forms, in both directions.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.OperatorParamsDto;
import ru.evdaren.scheduler.backend.entities.OperatorParamsEntity;

public interface OperatorParamMapper {

    OperatorParamsDto map(OperatorParamsEntity entity);

    OperatorParamsEntity map(OperatorParamsDto dto);
}
