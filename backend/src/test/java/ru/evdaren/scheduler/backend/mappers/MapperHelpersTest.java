/*
 * Unit-tests the mapper implementation classes directly, without Spring: how an operator structure
 * becomes a tree title, how ids become linked entities and back, how a server property type
 * supplies its display name and default, and how trigger times follow the trigger mode. Each test
 * creates a mapper with new, fills a DTO or entity, and checks fields after a one-way or
 * round-trip mapping.
 */
package ru.evdaren.scheduler.backend.mappers;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalTime;

import org.junit.jupiter.api.Test;

import ru.evdaren.scheduler.backend.dto.OperatorBashDto;
import ru.evdaren.scheduler.backend.dto.PackageDto;
import ru.evdaren.scheduler.backend.dto.ServerPropertyDto;
import ru.evdaren.scheduler.backend.dto.WorkflowTriggerDto;
import ru.evdaren.scheduler.backend.entities.OperatorStructureEntity;
import ru.evdaren.scheduler.backend.entities.ServerPropertyEntity;
import ru.evdaren.scheduler.backend.entities.WorkflowTriggerEntity;
import ru.evdaren.scheduler.backend.enums.ServerPropertyType;
import ru.evdaren.scheduler.backend.enums.TriggerMode;

class MapperHelpersTest {

    @Test
    void operatorTreeTitleAndWorkflowBothWays() {
        OperatorMapperImpl mapper = new OperatorMapperImpl();
        OperatorStructureEntity structure = new OperatorStructureEntity();
        structure.setId(7);
        structure.setCategory("BASH");
        structure.setType("script");
        // The title joins category, type and '#' plus id: BASH, script and 7 give 'BASH script
        // #7'.
        assertThat(mapper.tree(structure).getTitle()).isEqualTo("BASH script #7");

        OperatorBashDto dto = new OperatorBashDto();
        dto.setWorkflowId(5);
        // Round trip: the DTO's workflow id becomes a linked workflow on the entity and comes back
        // as 5.
        assertThat(mapper.map(mapper.map(dto)).getWorkflowId()).isEqualTo(5);
        dto.setWorkflowId(null);
        // A null workflow id gives no workflow at all rather than one with a null id, and a null
        // DTO maps to null.
        assertThat(mapper.map(dto).getWorkflow()).isNull();
        assertThat(mapper.map((OperatorBashDto) null)).isNull();
    }

    @Test
    void packageProjectFromProjectId() {
        PackageMapperImpl mapper = new PackageMapperImpl();
        PackageDto dto = new PackageDto();
        dto.setProjectId(3);
        // Project id 3 becomes a project reference with id 3; a null id gives no project.
        assertThat(mapper.map(dto).getProject().getId()).isEqualTo(3);
        dto.setProjectId(null);
        assertThat(mapper.map(dto).getProject()).isNull();
    }

    @Test
    void serverPropertyNameAndDefaultFromItsType() {
        ServerPropertyMapperImpl mapper = new ServerPropertyMapperImpl();
        ServerPropertyEntity entity = new ServerPropertyEntity();
        entity.setProperty(ServerPropertyType.LOG_STORAGE_DAYS);
        entity.setPropertyValue("7");
        ServerPropertyDto dto = mapper.map(entity);
        // Name and default come from the property type, not from the stored value 7:
        // LOG_STORAGE_DAYS gives 'Log storage, days' and default '30'.
        assertThat(dto.getPropertyName()).isEqualTo("Log storage, days");
        assertThat(dto.getDefaultValue()).isEqualTo("30");
        // Mapping back recovers the enum from the DTO.
        assertThat(mapper.map(dto).getProperty()).isEqualTo(ServerPropertyType.LOG_STORAGE_DAYS);
    }

    @Test
    void triggerTimeFollowsItsMode() {
        WorkflowTriggerMapperImpl mapper = new WorkflowTriggerMapperImpl();
        WorkflowTriggerDto dto = new WorkflowTriggerDto();
        dto.setTimeExecWeekly(LocalTime.of(6, 0));
        dto.setTimeExecMonthly(LocalTime.of(7, 0));

        dto.setMode(TriggerMode.WEEKLY);
        // Both times are set on the DTO, but only the one matching the mode survives the round
        // trip: WEEKLY keeps 06:00 and drops 07:00.
        WorkflowTriggerDto weekly = mapper.map(mapper.map(dto));
        assertThat(weekly.getTimeExecWeekly()).isEqualTo(LocalTime.of(6, 0));
        assertThat(weekly.getTimeExecMonthly()).isNull();

        dto.setMode(TriggerMode.MONTHLY);
        WorkflowTriggerDto monthly = mapper.map(mapper.map(dto));
        assertThat(monthly.getTimeExecMonthly()).isEqualTo(LocalTime.of(7, 0));
        assertThat(monthly.getTimeExecWeekly()).isNull();

        dto.setMode(TriggerMode.MINUTES);
        // MINUTES mode carries neither weekly nor monthly time into the entity's single time
        // field.
        assertThat(mapper.map(dto).getTimeExec()).isNull();
        assertThat(mapper.map((WorkflowTriggerEntity) null)).isNull();
    }
}
