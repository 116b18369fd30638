/*
 * Full client form of a user. The flag userEnabled here is named isEnabled on UserEntity.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class UserDto {
    private Integer id;
    private String login;
    private String fullName;
    private String email;
    private Boolean userEnabled;
    private Boolean isSubscribed;
    private String description;
    private LocalDateTime registeredDate;
}
