/*
 * A stored pattern with type, title, body and creation time; PatternMapper copies it to
 * PatternDto.
 */
package ru.evdaren.scheduler.backend.entities;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PatternEntity {
    private Integer id;
    private String type;
    private String title;
    private String body;
    private LocalDateTime dateCreate;
}
