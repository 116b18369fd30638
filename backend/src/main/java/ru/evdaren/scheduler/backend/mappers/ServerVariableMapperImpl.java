/*
 * Copies server variable records between entity and DTO with the same six fields each way: id,
 * server id, name, value, type and active flag. The Spring component is reached through
 * ServerVariableMapper. Null input returns null, and each call builds a new object.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.ServerVariableDto;
import ru.evdaren.scheduler.backend.entities.ServerVariableEntity;

@Component
public class ServerVariableMapperImpl
  implements ServerVariableMapper
{
  @Override
  public ServerVariableDto map( ServerVariableEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    ServerVariableDto dto = new ServerVariableDto();

    dto.setId( entity.getId() );
    dto.setServerId( entity.getServerId() );
    dto.setVariableName( entity.getVariableName() );
    dto.setVariableValue( entity.getVariableValue() );
    dto.setType( entity.getType() );
    dto.setIsActive( entity.getIsActive() );

    return dto;
  }

  @Override
  public ServerVariableEntity map( ServerVariableDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    ServerVariableEntity entity = new ServerVariableEntity();

    entity.setId( dto.getId() );
    entity.setServerId( dto.getServerId() );
    entity.setVariableName( dto.getVariableName() );
    entity.setVariableValue( dto.getVariableValue() );
    entity.setType( dto.getType() );
    // Unlike the server mapper, a null active flag is copied here as null.
    entity.setIsActive( dto.getIsActive() );

    return entity;
  }
}
