/*
 * Persisted bash operator: the command it runs, where and with which charset, and the rules for
 * stopping, repeating and reporting its runs. JobRuleManager reads the auto-stop fields to stop
 * long runs.
 */
package ru.evdaren.scheduler.backend.entities;

import java.util.List;

import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class OperatorBashEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private Integer parentId;
    /**
     * Many operators may share one workflow; the DTO carries only the workflow's id.
     */
    @ManyToOne
    private WorkflowEntity workflow;
    private String category;
    private String type;
    private String status;
    private Boolean isEnabled;
    private String title;
    private String description;
    private String charset;
    private String command;
    private String commandDirectory;
    /** Minutes a run may last before the auto-stop rule stops it. */
    private Integer ruleAutoStopInterval;
    /**
     * JobRuleManager treats null as off; only true enables auto-stop.
     */
    private Boolean ruleAutoStop;
    /**
     * When true, an auto-stop also queues a SubscribeEntity message.
     */
    private Boolean ruleAutoStopSubscribe;
    /**
     * Held in a separate collection table, as JPA does for an element collection of strings.
     */
    @ElementCollection
    private List<String> ruleErrorStatus;
    private Integer ruleRepeatCount;
    private Integer ruleRepeatSleep;
}
