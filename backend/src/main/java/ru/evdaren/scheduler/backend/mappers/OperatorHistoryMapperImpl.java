/*
 * Copies operator history records between the persistence entity and the DTO in both directions,
 * as a Spring component. The same nine fields move one-to-one with no conversion: id, structure
 * id, workflow-history id, server title, status, mode, start and end times, and exit value. So the
 * two methods are inverses over these fields. Null input gives null output; otherwise each call
 * creates a new target object.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.OperatorHistoryDto;
import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;

@Component
public class OperatorHistoryMapperImpl
        implements OperatorHistoryMapper {

    @Override
    public OperatorHistoryDto map(OperatorHistoryEntity entity) {
        // A null entity maps to null, not to an empty DTO, so callers must check the result.
        if ( entity == null ) {
            return null;
        }

        OperatorHistoryDto operatorHistoryDto = new OperatorHistoryDto();

        operatorHistoryDto.setId( entity.getId() );
        operatorHistoryDto.setStructureId( entity.getStructureId() );
        operatorHistoryDto.setWorkflowHistoryId( entity.getWorkflowHistoryId() );
        operatorHistoryDto.setServerTitle( entity.getServerTitle() );
        operatorHistoryDto.setStatus( entity.getStatus() );
        operatorHistoryDto.setMode( entity.getMode() );
        // Date-time values are handed over as the getter returns them, with no time-zone or format
        // change.
        operatorHistoryDto.setStartDateTime( entity.getStartDateTime() );
        operatorHistoryDto.setEndDateTime( entity.getEndDateTime() );
        operatorHistoryDto.setExitValue( entity.getExitValue() );

        return operatorHistoryDto;
    }

    @Override
    public OperatorHistoryEntity map(OperatorHistoryDto dto) {
        if ( dto == null ) {
            return null;
        }

        OperatorHistoryEntity operatorHistoryEntity = new OperatorHistoryEntity();

        operatorHistoryEntity.setId( dto.getId() );
        operatorHistoryEntity.setStructureId( dto.getStructureId() );
        operatorHistoryEntity.setWorkflowHistoryId( dto.getWorkflowHistoryId() );
        operatorHistoryEntity.setServerTitle( dto.getServerTitle() );
        operatorHistoryEntity.setStatus( dto.getStatus() );
        operatorHistoryEntity.setMode( dto.getMode() );
        operatorHistoryEntity.setStartDateTime( dto.getStartDateTime() );
        operatorHistoryEntity.setEndDateTime( dto.getEndDateTime() );
        operatorHistoryEntity.setExitValue( dto.getExitValue() );

        return operatorHistoryEntity;
    }
}
