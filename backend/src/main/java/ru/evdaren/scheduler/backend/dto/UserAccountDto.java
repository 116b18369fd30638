/*
 * Reduced view of a user that UserMapper.mapAccount builds, without id, login or enabled flag.
 */
package ru.evdaren.scheduler.backend.dto;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class UserAccountDto {
    private String email;
    private String fullName;
    private Boolean isSubscribed;
    private LocalDateTime registeredDate;
}
