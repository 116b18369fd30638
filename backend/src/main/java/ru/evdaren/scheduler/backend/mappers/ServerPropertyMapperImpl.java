/*
 * Converts server property records between entity and DTO as a Spring component that implements
 * the abstract ServerPropertyMapper. Toward the DTO it adds a property name and a default value
 * from inherited helpers. Going back, it copies only the server id, the property key and the
 * value.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.ServerPropertyDto;
import ru.evdaren.scheduler.backend.entities.ServerPropertyEntity;

@Component
public class ServerPropertyMapperImpl extends ServerPropertyMapper
{
  @Override
  public ServerPropertyDto map( ServerPropertyEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    ServerPropertyDto serverPropertyDto = new ServerPropertyDto();

    // Both values come from parent-class helpers that receive the whole entity rather than one
    // field.
    serverPropertyDto.setPropertyName( mapPropertyName( entity ) );
    serverPropertyDto.setDefaultValue( mapDefaultValue( entity ) );
    serverPropertyDto.setServerId( entity.getServerId() );
    serverPropertyDto.setProperty( entity.getProperty() );
    serverPropertyDto.setPropertyValue( entity.getPropertyValue() );

    return serverPropertyDto;
  }

  @Override
  public ServerPropertyEntity map( ServerPropertyDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    ServerPropertyEntity serverPropertyEntity = new ServerPropertyEntity();

    // Property name and default value exist only on the DTO side and are dropped here.
    serverPropertyEntity.setServerId( dto.getServerId() );
    serverPropertyEntity.setProperty( dto.getProperty() );
    serverPropertyEntity.setPropertyValue( dto.getPropertyValue() );

    return serverPropertyEntity;
  }
}
