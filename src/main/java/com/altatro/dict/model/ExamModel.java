package com.altatro.dict.model;

public class ExamModel {
    public long exam_time;
    public String id;
}
