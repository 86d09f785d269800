package com.altatro.dict.model;

public class AnswersCardModel {
    public String exam_id;
    public AnswersCardResultModel[] results;
    public boolean simulation;
}
