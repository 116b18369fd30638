/*
 * Spring Data JPA store of subscription messages, queried by their sent time.
 */
package ru.evdaren.scheduler.backend.repositories;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ru.evdaren.scheduler.backend.entities.SubscribeEntity;

public interface SubscribeRepository extends JpaRepository<SubscribeEntity, Integer> {

    List<SubscribeEntity> findBySentDateTimeIsNull();

    /**
     * Null sent times never compare as before, so unsent messages survive cleanup.
     */
    void deleteBySentDateTimeBefore(LocalDateTime dateTime);
}
