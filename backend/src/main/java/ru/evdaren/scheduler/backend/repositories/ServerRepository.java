/*
 * Spring Data JPA store of servers, with name-derived queries.
 */
package ru.evdaren.scheduler.backend.repositories;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ru.evdaren.scheduler.backend.entities.ServerEntity;

public interface ServerRepository extends JpaRepository<ServerEntity, Integer> {

    List<ServerEntity> findByIsActiveTrue();

    /**
     * Gives null when no title matches; more than one match makes Spring Data throw.
     */
    ServerEntity findByTitle(String title);
}
