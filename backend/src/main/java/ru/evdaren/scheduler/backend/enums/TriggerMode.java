package ru.evdaren.scheduler.backend.enums;

/**
 * How a workflow trigger fires: every few minutes, on days of the week, or on days of the month.
 */
public enum TriggerMode { MINUTES, WEEKLY, MONTHLY }
