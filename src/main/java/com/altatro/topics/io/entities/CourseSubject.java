package com.altatro.topics.io.entities;

/** One course subject; its page is found by uuid. */
public class CourseSubject {
    public String uuid;
    public String name;
}
