package ru.evdaren.scheduler.backend.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The known server properties, each with its display name and its default value.
 */
@Getter
@RequiredArgsConstructor
public enum ServerPropertyType {
    MAX_RUNNING_OPERATORS("Maximum running operators", "10"),
    LOG_STORAGE_DAYS("Log storage, days", "30");

    private final String displayName;
    private final String defaultValue;
}
