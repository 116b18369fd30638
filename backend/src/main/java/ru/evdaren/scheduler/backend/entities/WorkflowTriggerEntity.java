/*
 * A workflow trigger holding its mode, calendar lists, one time of day and active window, plus
 * state and next fire time.
 */
package ru.evdaren.scheduler.backend.entities;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import lombok.Data;

import ru.evdaren.scheduler.backend.enums.TriggerMode;

@Data
public class WorkflowTriggerEntity {
    /**
     * Identified by a UUID string rather than a generated number.
     */
    private String uuid;
    private Integer workflowId;
    private String title;
    private TriggerMode mode;
    private Integer minutes;
    private List<Integer> daysOfWeek;
    private List<Integer> months;
    private List<Integer> daysOfMonth;
    /** Time of day of a weekly or monthly run. */
    private LocalTime timeExec;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private String state;
    private LocalDateTime nextFireTime;
}
