/*
 * Maps users for a Spring component extending UserMapper: a full two-way conversion between
 * UserEntity and UserDto, plus a one-way reduced account view. The entity's isEnabled flag and the
 * DTO's userEnabled flag hold the same value under different names, so both directions rename it.
 */
package ru.evdaren.scheduler.backend.mappers;

import org.springframework.stereotype.Component;

import ru.evdaren.scheduler.backend.dto.UserAccountDto;
import ru.evdaren.scheduler.backend.dto.UserDto;
import ru.evdaren.scheduler.backend.entities.UserEntity;

@Component
public class UserMapperImpl extends UserMapper
{
  @Override
  public UserDto map( UserEntity userEntity )
  {
    if ( userEntity == null )
    {
      return null;
    }

    UserDto userDto = new UserDto();

    userDto.setUserEnabled( userEntity.getIsEnabled() );
    userDto.setId( userEntity.getId() );
    userDto.setEmail( userEntity.getEmail() );
    userDto.setFullName( userEntity.getFullName() );
    userDto.setLogin( userEntity.getLogin() );
    userDto.setIsSubscribed( userEntity.getIsSubscribed() );
    userDto.setDescription( userEntity.getDescription() );
    userDto.setRegisteredDate( userEntity.getRegisteredDate() );

    return userDto;
  }

  /**
   * Builds the account view from only email, full name, subscription flag and registration date.
   * Id, login, description and the enabled flag are left out, so the result cannot rebuild a full
   * entity.
   */
  @Override
  public UserAccountDto mapAccount( UserEntity entity )
  {
    if ( entity == null )
    {
      return null;
    }

    UserAccountDto userAccountDto = new UserAccountDto();

    userAccountDto.setEmail( entity.getEmail() );
    userAccountDto.setFullName( entity.getFullName() );
    userAccountDto.setIsSubscribed( entity.getIsSubscribed() );
    userAccountDto.setRegisteredDate( entity.getRegisteredDate() );

    return userAccountDto;
  }

  @Override
  public UserEntity map( UserDto dto )
  {
    if ( dto == null )
    {
      return null;
    }

    UserEntity userEntity = new UserEntity();

    // Every DTO field is written, even when null, so a null userEnabled gives the entity a null
    // enabled flag.
    userEntity.setIsEnabled( dto.getUserEnabled() );
    userEntity.setId( dto.getId() );
    userEntity.setEmail( dto.getEmail() );
    userEntity.setFullName( dto.getFullName() );
    userEntity.setLogin( dto.getLogin() );
    userEntity.setIsSubscribed( dto.getIsSubscribed() );
    userEntity.setDescription( dto.getDescription() );
    userEntity.setRegisteredDate( dto.getRegisteredDate() );

    return userEntity;
  }
}
