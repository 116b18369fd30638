package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.ServerVariableDto;
import ru.evdaren.scheduler.backend.entities.ServerVariableEntity;

@Component
public class ServerVariableMapperImpl
  implements ServerVariableMapper
{
  @Override
  public ServerVariableDto map( ServerVariableEntity e )
  {
    if ( e == null )
    {
      return null;
    }

    // All six fields are copied both ways, so a round trip keeps every field this mapper knows.
    ServerVariableDto dto = new ServerVariableDto();

    dto.setId( e.getId() );
    dto.setServerId( e.getServerId() );
    dto.setVariableName( e.getVariableName() );
    dto.setVariableValue( e.getVariableValue() );
    dto.setType( e.getType() );
    dto.setIsActive( e.getIsActive() );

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
    // A null isActive is copied as null here; ServerMapperImpl skips it instead.
    entity.setIsActive( dto.getIsActive() );

    return entity;
  }
}
