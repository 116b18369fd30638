/*
 * Converts server records between ServerEntity and ServerDto in both directions, copying id,
 * title, host, both ports, charset, active flag and description. Spring registers it as a
 * component, so callers receive it through the ServerMapper type. Each call returns a fresh
 * object, or null when the input is null.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.ServerDto;
import ru.evdaren.scheduler.backend.entities.ServerEntity;

@Component
public class ServerMapperImpl
  implements ServerMapper
{
  @Override
  public ServerDto map( ServerEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    ServerDto dto = new ServerDto();

    dto.setId( entity.getId() );
    dto.setTitle( entity.getTitle() );
    dto.setHost( entity.getHost() );
    dto.setLauncherPort( entity.getLauncherPort() );
    dto.setRuntimePort( entity.getRuntimePort() );
    dto.setCharset( entity.getCharset() );
    dto.setIsActive( entity.getIsActive() );
    dto.setDescription( entity.getDescription() );

    return dto;
  }

  @Override
  public ServerEntity map( ServerDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    ServerEntity entity = new ServerEntity();

    entity.setId( dto.getId() );
    // A null active flag from the DTO is skipped, so the new entity keeps whatever value its
    // constructor leaves instead of being set to null.
    if ( dto.getIsActive() != null )
    {
      entity.setIsActive( dto.getIsActive() );
    }
    entity.setTitle( dto.getTitle() );
    entity.setDescription( dto.getDescription() );
    entity.setHost( dto.getHost() );
    entity.setLauncherPort( dto.getLauncherPort() );
    entity.setRuntimePort( dto.getRuntimePort() );
    entity.setCharset( dto.getCharset() );

    return entity;
  }
}
