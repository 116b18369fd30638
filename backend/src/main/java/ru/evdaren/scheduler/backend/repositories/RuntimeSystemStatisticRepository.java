/*
 * Spring Data JPA store of runtime statistic rows, keyed by an Integer id.
 */
package ru.evdaren.scheduler.backend.repositories;

import java.time.LocalDateTime;

import org.springframework.data.jpa.repository.JpaRepository;

import ru.evdaren.scheduler.backend.entities.RuntimeSystemStatisticEntity;

public interface RuntimeSystemStatisticRepository extends JpaRepository<RuntimeSystemStatisticEntity, Integer> {

    /**
     * Derived delete: removes rows dated strictly before the cutoff.
     */
    void deleteByDateTimeBefore(LocalDateTime dateTime);
}
