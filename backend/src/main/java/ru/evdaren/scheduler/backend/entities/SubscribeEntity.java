/*
 * Persisted message for subscribers, queued with its creation time; JobRuleManager writes one when
 * it auto-stops a run.
 */
package ru.evdaren.scheduler.backend.entities;

import java.time.LocalDateTime;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class SubscribeEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String message;
    /**
     * Set when the message is queued, before any sending.
     */
    private LocalDateTime createdDateTime;
    /** Null until the message is mailed. */
    private LocalDateTime sentDateTime;
}
