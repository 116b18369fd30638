/*
 * Client form of a workflow trigger. Unlike the entity, it splits the time of day into a weekly
 * and a monthly field.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import lombok.Data;

import ru.evdaren.scheduler.backend.enums.TriggerMode;

@Data
public class WorkflowTriggerDto {
    private String uuid;
    private Integer workflowId;
    private String title;
    private TriggerMode mode;
    private Integer minutes;
    private List<Integer> daysOfWeek;
    private List<Integer> months;
    private List<Integer> daysOfMonth;
    /**
     * When mapped from an entity, WorkflowTriggerMapper fills this only in WEEKLY mode, and
     * timeExecMonthly only in MONTHLY mode.
     */
    private LocalTime timeExecWeekly;
    private LocalTime timeExecMonthly;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private String state;
    private LocalDateTime nextFireTime;
}
