package com.altatro.dict.model;

public class ExamModel {
    public Object exam_time;
    public Object id;
}
