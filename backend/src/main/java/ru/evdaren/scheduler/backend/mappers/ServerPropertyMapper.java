/*
 * Converts server properties and fills the DTO's name and default from the property's enum
 * constant.
 */
package ru.evdaren.scheduler.backend.mappers;

import ru.evdaren.scheduler.backend.dto.ServerPropertyDto;
import ru.evdaren.scheduler.backend.entities.ServerPropertyEntity;

public abstract class ServerPropertyMapper {

    public abstract ServerPropertyDto map(ServerPropertyEntity entity);

    public abstract ServerPropertyEntity map(ServerPropertyDto dto);

    /**
     * A null property gives a null name instead of throwing; LOG_STORAGE_DAYS gives "Log storage,
     * days".
     */
    protected String mapPropertyName(ServerPropertyEntity entity) {
        return entity.getProperty() == null ? null : entity.getProperty().getDisplayName();
    }

    /**
     * Taken from the enum, never from the stored value; MAX_RUNNING_OPERATORS gives "10".
     */
    protected String mapDefaultValue(ServerPropertyEntity entity) {
        return entity.getProperty() == null ? null : entity.getProperty().getDefaultValue();
    }
}
