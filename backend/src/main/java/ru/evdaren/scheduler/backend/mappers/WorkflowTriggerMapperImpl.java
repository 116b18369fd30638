/*
 * Converts workflow schedule triggers between WorkflowTriggerDto and WorkflowTriggerEntity as a
 * Spring component extending WorkflowTriggerMapper. Most fields are copied as they are, but
 * execution time is not. The entity's single timeExec comes from the inherited mapTimeExec, while
 * the DTO gets separate weekly and monthly values from mapTimeExecWeekly and mapTimeExecMonthly.
 * The day and month lists are copied into new ArrayLists rather than shared.
 */
package ru.evdaren.scheduler.backend.mappers;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.WorkflowTriggerDto;
import ru.evdaren.scheduler.backend.entities.WorkflowTriggerEntity;

@Component
public class WorkflowTriggerMapperImpl
  extends WorkflowTriggerMapper
{
  @Override
  public WorkflowTriggerEntity map( WorkflowTriggerDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    WorkflowTriggerEntity workflowTriggerEntity = new WorkflowTriggerEntity();

    // The parent class derives this from the whole DTO instead of copying a single field.
    workflowTriggerEntity.setTimeExec( mapTimeExec( dto ) );
    workflowTriggerEntity.setUuid( dto.getUuid() );
    workflowTriggerEntity.setTitle( dto.getTitle() );
    workflowTriggerEntity.setNextFireTime( dto.getNextFireTime() );
    workflowTriggerEntity.setState( dto.getState() );
    workflowTriggerEntity.setMode( dto.getMode() );
    workflowTriggerEntity.setMinutes( dto.getMinutes() );
    List<Integer> daysOfWeek = dto.getDaysOfWeek();
    // Because the list is a fresh copy, later changes to the DTO's list do not reach the entity. A
    // null list is skipped, which leaves the entity's list as its constructor set it.
    if ( daysOfWeek != null )
    {
      workflowTriggerEntity.setDaysOfWeek( new ArrayList<Integer>( daysOfWeek ) );
    }
    List<Integer> months = dto.getMonths();
    if ( months != null )
    {
      workflowTriggerEntity.setMonths( new ArrayList<Integer>( months ) );
    }
    List<Integer> daysOfMonth = dto.getDaysOfMonth();
    if ( daysOfMonth != null )
    {
      workflowTriggerEntity.setDaysOfMonth( new ArrayList<Integer>( daysOfMonth ) );
    }
    workflowTriggerEntity.setStartTime( dto.getStartTime() );
    workflowTriggerEntity.setEndTime( dto.getEndTime() );
    workflowTriggerEntity.setWorkflowId( dto.getWorkflowId() );

    return workflowTriggerEntity;
  }

  @Override
  public WorkflowTriggerDto map( WorkflowTriggerEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    WorkflowTriggerDto workflowTriggerDto = new WorkflowTriggerDto();

    // Both values are computed from the same entity by parent-class helpers, and timeExec itself
    // is not copied directly.
    workflowTriggerDto.setTimeExecWeekly( mapTimeExecWeekly( entity ) );
    workflowTriggerDto.setTimeExecMonthly( mapTimeExecMonthly( entity ) );
    workflowTriggerDto.setUuid( entity.getUuid() );
    workflowTriggerDto.setWorkflowId( entity.getWorkflowId() );
    workflowTriggerDto.setTitle( entity.getTitle() );
    workflowTriggerDto.setMode( entity.getMode() );
    workflowTriggerDto.setMinutes( entity.getMinutes() );
    List<Integer> daysOfWeek = entity.getDaysOfWeek();
    // Uses the same copy rule as the other direction. For example, days [1, 3, 5] become a new
    // ArrayList holding the same three elements, while a null list leaves the DTO field untouched.
    if ( daysOfWeek != null )
    {
      workflowTriggerDto.setDaysOfWeek( new ArrayList<Integer>( daysOfWeek ) );
    }
    List<Integer> months = entity.getMonths();
    if ( months != null )
    {
      workflowTriggerDto.setMonths( new ArrayList<Integer>( months ) );
    }
    List<Integer> daysOfMonth = entity.getDaysOfMonth();
    if ( daysOfMonth != null )
    {
      workflowTriggerDto.setDaysOfMonth( new ArrayList<Integer>( daysOfMonth ) );
    }
    workflowTriggerDto.setStartTime( entity.getStartTime() );
    workflowTriggerDto.setEndTime( entity.getEndTime() );
    workflowTriggerDto.setState( entity.getState() );
    workflowTriggerDto.setNextFireTime( entity.getNextFireTime() );

    return workflowTriggerDto;
  }
}
