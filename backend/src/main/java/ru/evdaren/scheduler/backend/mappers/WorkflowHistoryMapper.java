/*
 * One-way: turns workflow run records into DTOs, with no reverse mapping.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.WorkflowHistoryDto;
import ru.evdaren.scheduler.backend.entities.WorkflowHistoryEntity;

public interface WorkflowHistoryMapper {

    WorkflowHistoryDto map(WorkflowHistoryEntity entity);
}
