/*
 * Two-way conversion between workflows and their DTOs, left abstract for an implementing class.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.WorkflowDto;
import ru.evdaren.scheduler.backend.entities.WorkflowEntity;

public abstract class WorkflowMapper {

    public abstract WorkflowDto map(WorkflowEntity entity);

    public abstract WorkflowEntity map(WorkflowDto dto);
}
