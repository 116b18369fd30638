/*
 * Spring Data repository for operator runs, with queries derived from method names.
 */
package ru.evdaren.scheduler.backend.repositories;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;
import ru.evdaren.scheduler.backend.enums.OperatorStatus;

public interface OperatorHistoryRepository extends JpaRepository<OperatorHistoryEntity, Integer> {

    /**
     * Finds a run by server title, operator and start time; empty when none matches.
     */
    Optional<OperatorHistoryEntity> findByServerTitleAndStructureIdAndStartDateTime(
            String serverTitle, Integer structureId, LocalDateTime startDateTime);

    /**
     * JobRuleManager calls this with RUNNING to pick the runs to check.
     */
    List<OperatorHistoryEntity> findByStatus(OperatorStatus status);

    /**
     * Deletes every run that ended before the given moment; a run with a null end time does not
     * match.
     */
    void deleteByEndDateTimeBefore(LocalDateTime dateTime);
}
