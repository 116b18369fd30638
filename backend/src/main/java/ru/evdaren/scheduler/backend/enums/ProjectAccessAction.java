/*
 * Four kinds of action on a project: read, write, delete and run.
 */
package ru.evdaren.scheduler.backend.enums;

public enum ProjectAccessAction { READ, WRITE, DELETE, RUN }
