/*
 * Persisted workflow. Operators point to it through a many-to-one link, while project and server
 * stay plain ids.
 */
package ru.evdaren.scheduler.backend.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class WorkflowEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String title;
    private Integer projectId;
    private Integer serverId;
    private Boolean enabled;
    private String status;
    private String description;
}
