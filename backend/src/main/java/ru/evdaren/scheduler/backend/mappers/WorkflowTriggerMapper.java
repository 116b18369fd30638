package ru.evdaren.scheduler.backend.mappers;

import java.time.LocalTime;

import ru.evdaren.scheduler.backend.dto.WorkflowTriggerDto;
import ru.evdaren.scheduler.backend.entities.WorkflowTriggerEntity;
import ru.evdaren.scheduler.backend.enums.TriggerMode;

/**
 * The entity keeps one time of day, timeExec; the DTO keeps it as the weekly or the monthly time,
 * by the trigger's mode.
 */
public abstract class WorkflowTriggerMapper {

    public abstract WorkflowTriggerEntity map(WorkflowTriggerDto dto);

    public abstract WorkflowTriggerDto map(WorkflowTriggerEntity entity);

    protected LocalTime mapTimeExec(WorkflowTriggerDto dto) {
        if ( dto.getMode() == TriggerMode.WEEKLY ) {
            return dto.getTimeExecWeekly();
        }
        return dto.getMode() == TriggerMode.MONTHLY ? dto.getTimeExecMonthly() : null;
    }

    protected LocalTime mapTimeExecWeekly(WorkflowTriggerEntity entity) {
        return entity.getMode() == TriggerMode.WEEKLY ? entity.getTimeExec() : null;
    }

    protected LocalTime mapTimeExecMonthly(WorkflowTriggerEntity entity) {
        return entity.getMode() == TriggerMode.MONTHLY ? entity.getTimeExec() : null;
    }
}
