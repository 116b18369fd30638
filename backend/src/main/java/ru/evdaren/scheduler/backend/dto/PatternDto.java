/*
 * Client form of PatternEntity with the same fields; PatternMapper converts between them.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PatternDto {
    private Integer id;
    private String type;
    private String title;
    private String body;
    private LocalDateTime dateCreate;
}
