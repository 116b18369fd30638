/*
 * Transfer form of a bash operator, matching OperatorBashEntity field for field except that the
 * workflow travels as its id alone.
 */
package ru.evdaren.scheduler.backend.dto;

import java.util.List;

import lombok.Data;

@Data
public class OperatorBashDto {
    private Integer id;
    private Integer parentId;
    private Integer workflowId;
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
     * JobRuleManager treats null as off on the entity; only true enables auto-stop.
     */
    private Boolean ruleAutoStop;
    /**
     * When true, an auto-stop also queues a subscriber message.
     */
    private Boolean ruleAutoStopSubscribe;
    private List<String> ruleErrorStatus;
    private Integer ruleRepeatCount;
    private Integer ruleRepeatSleep;
}
