/*
 * Converts workflow parameters between their entity and DTO forms, in both directions.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.WorkflowParamsDto;
import ru.evdaren.scheduler.backend.entities.WorkflowParamsEntity;

public interface WorkflowParamMapper {

    WorkflowParamsDto map(WorkflowParamsEntity entity);

    WorkflowParamsEntity map(WorkflowParamsDto dto);
}
