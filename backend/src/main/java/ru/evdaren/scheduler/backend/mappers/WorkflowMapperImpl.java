/*
 * Maps workflows between WorkflowEntity and WorkflowDto for a Spring component extending
 * WorkflowMapper. It copies id, title, project id, server id, enabled flag, status and description
 * both ways, and returns null for null input.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.WorkflowDto;
import ru.evdaren.scheduler.backend.entities.WorkflowEntity;

@Component
public class WorkflowMapperImpl
  extends WorkflowMapper
{
  @Override
  public WorkflowDto map( WorkflowEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    WorkflowDto dto = new WorkflowDto();

    dto.setId( entity.getId() );
    dto.setTitle( entity.getTitle() );
    dto.setProjectId( entity.getProjectId() );
    dto.setServerId( entity.getServerId() );
    dto.setEnabled( entity.getEnabled() );
    dto.setStatus( entity.getStatus() );
    dto.setDescription( entity.getDescription() );

    return dto;
  }

  /**
   * Reverse of the method above over the same seven fields, with nulls copied as they are. Neither
   * direction calls anything from the parent class.
   */
  @Override
  public WorkflowEntity map( WorkflowDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    WorkflowEntity entity = new WorkflowEntity();

    entity.setId( dto.getId() );
    entity.setTitle( dto.getTitle() );
    entity.setProjectId( dto.getProjectId() );
    entity.setServerId( dto.getServerId() );
    entity.setEnabled( dto.getEnabled() );
    entity.setStatus( dto.getStatus() );
    entity.setDescription( dto.getDescription() );

    return entity;
  }
}
