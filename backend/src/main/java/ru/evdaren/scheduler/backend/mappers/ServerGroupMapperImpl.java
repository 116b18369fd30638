/*
 * Maps server groups between entity and DTO, copying id, title, description and active flag both
 * ways with no conversion. Null input gives null output; otherwise each call builds a fresh
 * target.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.ServerGroupDto;
import ru.evdaren.scheduler.backend.entities.ServerGroupEntity;

@Component
public class ServerGroupMapperImpl
        implements ServerGroupMapper {

    @Override
    public ServerGroupDto map(ServerGroupEntity entity) {
        if ( entity == null ) {
            // Returning null keeps a missing group distinct from a group whose fields are empty.
            return null;
        }

        ServerGroupDto serverGroupDto = new ServerGroupDto();

        serverGroupDto.setId( entity.getId() );
        serverGroupDto.setTitle( entity.getTitle() );
        serverGroupDto.setDescription( entity.getDescription() );
        serverGroupDto.setIsActive( entity.getIsActive() );

        return serverGroupDto;
    }

    @Override
    public ServerGroupEntity map(ServerGroupDto dto) {
        if ( dto == null ) {
            return null;
        }

        // The new entity is only built here; nothing in this method loads or saves it.
        ServerGroupEntity serverGroupEntity = new ServerGroupEntity();

        serverGroupEntity.setId( dto.getId() );
        serverGroupEntity.setIsActive( dto.getIsActive() );
        serverGroupEntity.setTitle( dto.getTitle() );
        serverGroupEntity.setDescription( dto.getDescription() );

        return serverGroupEntity;
    }
}
