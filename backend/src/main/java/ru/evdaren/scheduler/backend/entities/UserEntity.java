/*
 * Persisted user account; UserMapper turns it into either the full UserDto or the reduced
 * UserAccountDto.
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
public class UserEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String login;
    private String fullName;
    private String email;
    /**
     * Appears as userEnabled in UserDto.
     */
    private Boolean isEnabled;
    private Boolean isSubscribed;
    private String description;
    private LocalDateTime registeredDate;
}
