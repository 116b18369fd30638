/*
 * Spring Data repository for bash operators keyed by Integer id; JobRuleManager reads operators
 * through it.
 */
package ru.evdaren.scheduler.backend.repositories;

import org.springframework.data.jpa.repository.JpaRepository;

import ru.evdaren.scheduler.backend.entities.OperatorBashEntity;

public interface OperatorBashRepository extends JpaRepository<OperatorBashEntity, Integer> {
}
