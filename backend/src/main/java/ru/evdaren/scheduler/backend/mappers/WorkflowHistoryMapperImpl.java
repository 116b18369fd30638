/*
 * Turns a stored workflow run record into its DTO, copying id, workflow id, status, mode, start
 * and end time and error text. Only this direction exists, and null input gives null. Spring
 * registers it as a WorkflowHistoryMapper component.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.WorkflowHistoryDto;
import ru.evdaren.scheduler.backend.entities.WorkflowHistoryEntity;

@Component
public class WorkflowHistoryMapperImpl
  implements WorkflowHistoryMapper
{
  @Override
  public WorkflowHistoryDto map( WorkflowHistoryEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    WorkflowHistoryDto dto = new WorkflowHistoryDto();

    dto.setId( entity.getId() );
    dto.setWorkflowId( entity.getWorkflowId() );
    dto.setStatus( entity.getStatus() );
    dto.setMode( entity.getMode() );
    dto.setStartDateTime( entity.getStartDateTime() );
    dto.setEndDateTime( entity.getEndDateTime() );
    dto.setError( entity.getError() );

    return dto;
  }
}
