/*
 * Maps users to the full UserDto or the reduced UserAccountDto, and maps only the full DTO back to
 * an entity.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.UserAccountDto;
import ru.evdaren.scheduler.backend.dto.UserDto;
import ru.evdaren.scheduler.backend.entities.UserEntity;

public abstract class UserMapper {

    public abstract UserDto map(UserEntity entity);

    public abstract UserAccountDto mapAccount(UserEntity entity);

    public abstract UserEntity map(UserDto dto);
}
