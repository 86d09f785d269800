package com.altatro.dict.model;

public class ExamTypeModel {
    public Object id;
    public String title;
}
