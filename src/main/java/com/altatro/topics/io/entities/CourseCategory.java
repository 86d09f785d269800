package com.altatro.topics.io.entities;

/** A course category (level) under a brand and a type. */
public class CourseCategory {
    public String levelid;
    public String title;
    public transient CourseSubType type;
    public transient CourseSubType brand;

    public void courseType(CourseSubType type) {
        this.type = type;
    }

    public void courseBrand(CourseSubType brand) {
        this.brand = brand;
    }
}
