package ru.evdaren.scheduler.backend.dto;

import lombok.Data;

/**
 * The operator tree; TreeData is one of its nodes.
 */
public class OperatorTreeDto {

    @Data
    public static class TreeData {
        private Integer id;
        private Integer parentId;
        private String title;
        private String category;
        private String status;
        private Boolean isEnabled;
    }
}
