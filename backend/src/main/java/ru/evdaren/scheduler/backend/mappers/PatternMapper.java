/*
 * Converts stored patterns between entity and DTO forms, in both directions.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.PatternDto;
import ru.evdaren.scheduler.backend.entities.PatternEntity;

public interface PatternMapper {

    PatternDto map(PatternEntity entity);

    PatternEntity map(PatternDto dto);
}
