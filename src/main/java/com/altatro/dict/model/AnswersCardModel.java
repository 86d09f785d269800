package com.altatro.dict.model;

public class AnswersCardModel {
    public Object exam_id;
    public AnswersCardResultModel[] results;
    public Object simulation;
}
