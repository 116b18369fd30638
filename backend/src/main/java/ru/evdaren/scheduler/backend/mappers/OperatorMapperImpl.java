/*
 * Translates operator data between entities and DTOs: structure rows into tree nodes, bash
 * operators both ways, and structure records both ways. The class extends the abstract
 * OperatorMapper, whose mapTreeTitle and mapWorkflowModel supply the node title and the bash
 * entity's workflow link. Those are the only values not copied directly. The workflow link is
 * flattened to a workflow id on the way out and rebuilt through mapWorkflowModel on the way in.
 * Each method returns null for null input and otherwise creates a new target. Error-status lists
 * are copied into new ArrayLists rather than shared.
 */
package ru.evdaren.scheduler.backend.mappers;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.OperatorBashDto;
import ru.evdaren.scheduler.backend.dto.OperatorStructureDto;
import ru.evdaren.scheduler.backend.dto.OperatorTreeDto;
import ru.evdaren.scheduler.backend.entities.OperatorBashEntity;
import ru.evdaren.scheduler.backend.entities.OperatorStructureEntity;
import ru.evdaren.scheduler.backend.entities.WorkflowEntity;

@Component
public class OperatorMapperImpl
        extends OperatorMapper {

    @Override
    public OperatorTreeDto.TreeData tree(OperatorStructureEntity operatorStructureEntity) {
        if ( operatorStructureEntity == null ) {
            return null;
        }

        OperatorTreeDto.TreeData treeData = new OperatorTreeDto.TreeData();

        // The title comes from the inherited mapTreeTitle, not from a title getter on the entity.
        // Type and workflow id are not carried into the tree node.
        treeData.setTitle( mapTreeTitle(operatorStructureEntity) );
        treeData.setId( operatorStructureEntity.getId() );
        treeData.setParentId( operatorStructureEntity.getParentId() );
        treeData.setIsEnabled( operatorStructureEntity.getIsEnabled() );
        treeData.setStatus( operatorStructureEntity.getStatus() );
        treeData.setCategory( operatorStructureEntity.getCategory() );

        return treeData;
    }

    @Override
    public OperatorBashDto map(OperatorBashEntity operatorBashEntity) {
        if ( operatorBashEntity == null ) {
            return null;
        }

        OperatorBashDto operatorBashDto = new OperatorBashDto();

        // Reads the workflow id through the nested workflow object, so a missing workflow gives a
        // null workflowId instead of a NullPointerException.
        operatorBashDto.setWorkflowId( operatorBashEntityWorkflowId( operatorBashEntity ) );
        operatorBashDto.setId( operatorBashEntity.getId() );
        operatorBashDto.setParentId( operatorBashEntity.getParentId() );
        operatorBashDto.setIsEnabled( operatorBashEntity.getIsEnabled() );
        operatorBashDto.setType( operatorBashEntity.getType() );
        operatorBashDto.setStatus( operatorBashEntity.getStatus() );
        operatorBashDto.setCategory( operatorBashEntity.getCategory() );
        operatorBashDto.setCharset( operatorBashEntity.getCharset() );
        operatorBashDto.setTitle( operatorBashEntity.getTitle() );
        operatorBashDto.setDescription( operatorBashEntity.getDescription() );
        operatorBashDto.setRuleAutoStopInterval( operatorBashEntity.getRuleAutoStopInterval() );
        operatorBashDto.setRuleAutoStop( operatorBashEntity.getRuleAutoStop() );
        operatorBashDto.setRuleAutoStopSubscribe( operatorBashEntity.getRuleAutoStopSubscribe() );
        // The list is copied into a new ArrayList, so later changes to the DTO's list do not touch
        // the entity's list. A null list skips the setter, leaving the DTO field at whatever its
        // constructor set.
        List<String> ruleErrorStatus = operatorBashEntity.getRuleErrorStatus();
        if ( ruleErrorStatus != null ) {
            operatorBashDto.setRuleErrorStatus( new ArrayList<String>( ruleErrorStatus ) );
        }
        operatorBashDto.setRuleRepeatCount( operatorBashEntity.getRuleRepeatCount() );
        operatorBashDto.setRuleRepeatSleep( operatorBashEntity.getRuleRepeatSleep() );
        // Command and working directory are copied exactly as they are, with no trimming or
        // checks.
        operatorBashDto.setCommand( operatorBashEntity.getCommand() );
        operatorBashDto.setCommandDirectory( operatorBashEntity.getCommandDirectory() );

        return operatorBashDto;
    }

    @Override
    public OperatorBashEntity map(OperatorBashDto operatorBashDto) {
        if ( operatorBashDto == null ) {
            return null;
        }

        OperatorBashEntity operatorBashEntity = new OperatorBashEntity();

        // The inherited mapWorkflowModel builds the workflow relation from the whole DTO. In this
        // method the DTO's workflowId is never passed straight to an entity setter.
        operatorBashEntity.setWorkflow( mapWorkflowModel( operatorBashDto ) );
        operatorBashEntity.setId( operatorBashDto.getId() );
        operatorBashEntity.setParentId( operatorBashDto.getParentId() );
        operatorBashEntity.setCategory( operatorBashDto.getCategory() );
        operatorBashEntity.setType( operatorBashDto.getType() );
        operatorBashEntity.setStatus( operatorBashDto.getStatus() );
        operatorBashEntity.setCommand( operatorBashDto.getCommand() );
        operatorBashEntity.setCommandDirectory( operatorBashDto.getCommandDirectory() );
        operatorBashEntity.setTitle( operatorBashDto.getTitle() );
        operatorBashEntity.setCharset( operatorBashDto.getCharset() );
        operatorBashEntity.setDescription( operatorBashDto.getDescription() );
        operatorBashEntity.setIsEnabled( operatorBashDto.getIsEnabled() );
        operatorBashEntity.setRuleAutoStopInterval( operatorBashDto.getRuleAutoStopInterval() );
        operatorBashEntity.setRuleAutoStop( operatorBashDto.getRuleAutoStop() );
        operatorBashEntity.setRuleAutoStopSubscribe( operatorBashDto.getRuleAutoStopSubscribe() );
        List<String> ruleErrorStatus = operatorBashDto.getRuleErrorStatus();
        // The same defensive copy as the other direction: a two-element DTO list becomes a
        // separate entity list holding the same two elements.
        if ( ruleErrorStatus != null ) {
            operatorBashEntity.setRuleErrorStatus( new ArrayList<String>( ruleErrorStatus ) );
        }
        operatorBashEntity.setRuleRepeatCount( operatorBashDto.getRuleRepeatCount() );
        operatorBashEntity.setRuleRepeatSleep( operatorBashDto.getRuleRepeatSleep() );

        return operatorBashEntity;
    }

    @Override
    public OperatorStructureEntity map(OperatorStructureDto operatorStructureDto) {
        if ( operatorStructureDto == null ) {
            return null;
        }

        OperatorStructureEntity operatorStructureEntity = new OperatorStructureEntity();

        operatorStructureEntity.setId( operatorStructureDto.getId() );
        operatorStructureEntity.setParentId( operatorStructureDto.getParentId() );
        // Structure entities hold workflowId as a plain value, so it is copied directly here. The
        // bash mapping instead goes through a workflow object.
        operatorStructureEntity.setWorkflowId( operatorStructureDto.getWorkflowId() );
        operatorStructureEntity.setCategory( operatorStructureDto.getCategory() );
        operatorStructureEntity.setType( operatorStructureDto.getType() );
        operatorStructureEntity.setStatus( operatorStructureDto.getStatus() );
        operatorStructureEntity.setIsEnabled( operatorStructureDto.getIsEnabled() );

        return operatorStructureEntity;
    }

    @Override
    public OperatorStructureDto map(OperatorStructureEntity operatorStructureEntity) {
        if ( operatorStructureEntity == null ) {
            return null;
        }

        // Unlike tree, this keeps type and workflow id but sets no title.
        OperatorStructureDto operatorStructureDto = new OperatorStructureDto();

        operatorStructureDto.setId( operatorStructureEntity.getId() );
        operatorStructureDto.setParentId( operatorStructureEntity.getParentId() );
        operatorStructureDto.setIsEnabled( operatorStructureEntity.getIsEnabled() );
        operatorStructureDto.setType( operatorStructureEntity.getType() );
        operatorStructureDto.setStatus( operatorStructureEntity.getStatus() );
        operatorStructureDto.setWorkflowId( operatorStructureEntity.getWorkflowId() );
        operatorStructureDto.setCategory( operatorStructureEntity.getCategory() );

        return operatorStructureDto;
    }

    /**
     * Reads workflow.id without risking a null dereference: it returns null when either the bash
     * entity or its workflow is null.
     */
    private Integer operatorBashEntityWorkflowId(OperatorBashEntity operatorBashEntity) {
        if ( operatorBashEntity == null ) {
            return null;
        }
        WorkflowEntity workflow = operatorBashEntity.getWorkflow();
        if ( workflow == null ) {
            return null;
        }
        return workflow.getId();
    }
}
