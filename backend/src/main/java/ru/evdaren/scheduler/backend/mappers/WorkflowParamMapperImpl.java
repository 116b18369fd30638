/*
 * Maps workflow parameters between entity and DTO, copying workflow id, type, name, value and
 * active flag directly. Only the id changes type: the entity holds an Integer and the DTO a Long.
 * Each direction converts it and leaves it unset when null.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.WorkflowParamsDto;
import ru.evdaren.scheduler.backend.entities.WorkflowParamsEntity;

@Component
public class WorkflowParamMapperImpl
  implements WorkflowParamMapper
{
  @Override
  public WorkflowParamsDto map( WorkflowParamsEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    WorkflowParamsDto dto = new WorkflowParamsDto();

    if ( entity.getId() != null )
    {
      // Widening from int to long keeps the value exactly.
      dto.setId( entity.getId().longValue() );
    }
    dto.setWorkflowId( entity.getWorkflowId() );
    dto.setType( entity.getType() );
    dto.setName( entity.getName() );
    dto.setValue( entity.getValue() );
    dto.setIsActive( entity.getIsActive() );

    return dto;
  }

  @Override
  public WorkflowParamsEntity map( WorkflowParamsDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    WorkflowParamsEntity entity = new WorkflowParamsEntity();

    if ( dto.getId() != null )
    {
      // Narrowing with intValue keeps only the low 32 bits, so a DTO id of 2147483648 becomes
      // -2147483648. Ids within int range pass through unchanged.
      entity.setId( dto.getId().intValue() );
    }
    entity.setWorkflowId( dto.getWorkflowId() );
    entity.setType( dto.getType() );
    entity.setName( dto.getName() );
    entity.setValue( dto.getValue() );
    entity.setIsActive( dto.getIsActive() );

    return entity;
  }
}
