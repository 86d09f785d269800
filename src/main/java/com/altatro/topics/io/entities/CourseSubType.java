package com.altatro.topics.io.entities;

/** A course brand or course type, named by its uuid in the course urls. */
public class CourseSubType {
    public String uuid;
    public String name;
}
