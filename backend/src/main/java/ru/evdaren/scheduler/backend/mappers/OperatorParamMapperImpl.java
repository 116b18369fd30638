/*
 * Maps operator parameters between entity and DTO. Structure id, type, name, value, default value
 * and active flag are copied unchanged. The id is the only value converted: it is widened with
 * longValue into the DTO and narrowed with intValue into the entity. A null id skips the setter,
 * so the target keeps its constructor default.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.OperatorParamsDto;
import ru.evdaren.scheduler.backend.entities.OperatorParamsEntity;

@Component
public class OperatorParamMapperImpl
        implements OperatorParamMapper {

    @Override
    public OperatorParamsDto map(OperatorParamsEntity entity) {
        if ( entity == null ) {
            return null;
        }

        OperatorParamsDto operatorParamsDto = new OperatorParamsDto();

        // Null ids are skipped rather than unboxed, because unboxing null would throw.
        if ( entity.getId() != null ) {
            operatorParamsDto.setId( entity.getId().longValue() );
        }
        operatorParamsDto.setStructureId( entity.getStructureId() );
        operatorParamsDto.setType( entity.getType() );
        operatorParamsDto.setName( entity.getName() );
        operatorParamsDto.setValue( entity.getValue() );
        operatorParamsDto.setDefaultValue( entity.getDefaultValue() );
        operatorParamsDto.setIsActive( entity.getIsActive() );

        return operatorParamsDto;
    }

    @Override
    public OperatorParamsEntity map(OperatorParamsDto dto) {
        if ( dto == null ) {
            return null;
        }

        OperatorParamsEntity operatorParamsEntity = new OperatorParamsEntity();

        if ( dto.getId() != null ) {
            // intValue keeps only the low 32 bits of a Long, so 2147483648 arrives as -2147483648.
            // Ids inside int range pass through unchanged.
            operatorParamsEntity.setId( dto.getId().intValue() );
        }
        operatorParamsEntity.setStructureId( dto.getStructureId() );
        operatorParamsEntity.setType( dto.getType() );
        operatorParamsEntity.setName( dto.getName() );
        operatorParamsEntity.setValue( dto.getValue() );
        operatorParamsEntity.setDefaultValue( dto.getDefaultValue() );
        operatorParamsEntity.setIsActive( dto.getIsActive() );

        return operatorParamsEntity;
    }
}
