/*
 * Spring Data JPA store of users.
 */
package ru.evdaren.scheduler.backend.repositories;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ru.evdaren.scheduler.backend.entities.UserEntity;

public interface UserRepository extends JpaRepository<UserEntity, Integer> {

    /**
     * Mail recipients for SubscribeService: enabled, subscribed and with a non-null email, all at
     * once.
     */
    List<UserEntity> findByIsEnabledTrueAndIsSubscribedTrueAndEmailIsNotNull();
}
