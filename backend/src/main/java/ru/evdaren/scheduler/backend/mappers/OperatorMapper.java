/*
 * Converts operators between entity and DTO forms and builds tree nodes from operator structures.
 * The abstract methods are left to an implementing class. The two helpers supply derived values:
 * the node title, and a workflow reference rebuilt from a bare id.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.OperatorBashDto;
import ru.evdaren.scheduler.backend.dto.OperatorStructureDto;
import ru.evdaren.scheduler.backend.dto.OperatorTreeDto;
import ru.evdaren.scheduler.backend.entities.OperatorBashEntity;
import ru.evdaren.scheduler.backend.entities.OperatorStructureEntity;
import ru.evdaren.scheduler.backend.entities.WorkflowEntity;

public abstract class OperatorMapper {

    /**
     * Builds one tree node from a structure; its title comes from mapTreeTitle.
     */
    public abstract OperatorTreeDto.TreeData tree(OperatorStructureEntity entity);

    public abstract OperatorBashDto map(OperatorBashEntity entity);

    public abstract OperatorBashEntity map(OperatorBashDto dto);

    public abstract OperatorStructureEntity map(OperatorStructureDto dto);

    public abstract OperatorStructureDto map(OperatorStructureEntity entity);

    /**
     * The tree node's title: category, type and id, as in "BASH script #7".
     */
    protected String mapTreeTitle(OperatorStructureEntity entity) {
        // Null parts print as "null"; for example, a missing type gives "BASH null #7".
        return entity.getCategory() + " " + entity.getType() + " #" + entity.getId();
    }

    /**
     * A workflow holding only the DTO's workflowId, or null when the DTO has none.
     */
    protected WorkflowEntity mapWorkflowModel(OperatorBashDto dto) {
        if ( dto.getWorkflowId() == null ) {
            return null;
        }
        // Only the id is set; every other field of the workflow stays null.
        WorkflowEntity workflow = new WorkflowEntity();
        workflow.setId( dto.getWorkflowId() );
        return workflow;
    }
}
