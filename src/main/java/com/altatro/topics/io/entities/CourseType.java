package com.altatro.topics.io.entities;

/** A kind of course. */
public class CourseType {
    public String uuid;
    public String name;
}
