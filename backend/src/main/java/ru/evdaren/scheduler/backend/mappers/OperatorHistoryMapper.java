/*
 * Two-way conversion between an operator run record and its DTO; the DTO has no runtimeId to carry
 * back.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.OperatorHistoryDto;
import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;

public interface OperatorHistoryMapper {

    OperatorHistoryDto map(OperatorHistoryEntity entity);

    OperatorHistoryEntity map(OperatorHistoryDto dto);
}
