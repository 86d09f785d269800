package com.altatro.recite.model;

import java.util.List;

/** The user's study class: its name and members. */
public class ClassMateInfo {
    public String classId;
    public String className;
    public List<ClassMate> mates;
}
