/*
 * Client form of ServerGroupEntity with the same fields, converted by ServerGroupMapper.
 */
package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

@Data
public class ServerGroupDto {
    private Integer id;
    private String title;
    private String description;
    private Boolean isActive;
}
