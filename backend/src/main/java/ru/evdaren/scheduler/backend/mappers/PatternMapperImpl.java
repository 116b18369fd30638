/*
 * Maps patterns between entity and DTO as a Spring component. Id, type, title, body and creation
 * date are copied one-to-one in each direction. Each method returns null for null input and
 * otherwise builds a new target, so the two methods are inverses over these five fields.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.PatternDto;
import ru.evdaren.scheduler.backend.entities.PatternEntity;

@Component
public class PatternMapperImpl
        implements PatternMapper {

    @Override
    public PatternDto map(PatternEntity entity) {
        if ( entity == null ) {
            return null;
        }

        PatternDto patternDto = new PatternDto();

        patternDto.setId( entity.getId() );
        patternDto.setType( entity.getType() );
        patternDto.setTitle( entity.getTitle() );
        // The body is passed on as is; nothing parses or fills it at mapping time.
        patternDto.setBody( entity.getBody() );
        patternDto.setDateCreate( entity.getDateCreate() );

        return patternDto;
    }

    @Override
    public PatternEntity map(PatternDto dto) {
        if ( dto == null ) {
            return null;
        }

        PatternEntity patternEntity = new PatternEntity();

        patternEntity.setId( dto.getId() );
        patternEntity.setType( dto.getType() );
        patternEntity.setTitle( dto.getTitle() );
        patternEntity.setBody( dto.getBody() );
        patternEntity.setDateCreate( dto.getDateCreate() );

        return patternEntity;
    }
}
