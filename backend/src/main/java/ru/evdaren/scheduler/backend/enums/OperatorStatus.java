package ru.evdaren.scheduler.backend.enums;

/**
 * Status of an operator run, as the runtime reports it.
 */
public enum OperatorStatus { RUNNING, FINISHED, ERROR, STOPPED }
