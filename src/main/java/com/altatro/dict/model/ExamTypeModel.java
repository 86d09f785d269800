package com.altatro.dict.model;

public class ExamTypeModel {
    public String id;
    public String title;
}
