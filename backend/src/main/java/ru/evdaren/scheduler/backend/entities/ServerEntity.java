/*
 * Persisted server: a host with its launcher and runtime ports, a charset and an active flag.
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
public class ServerEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String title;
    private String host;
    private Integer launcherPort;
    /**
     * JobRuleManager posts stop requests to this port on the host.
     */
    private Integer runtimePort;
    private String charset;
    /**
     * New servers start active unless this is set otherwise.
     */
    private Boolean isActive = true;
    private String description;
}
