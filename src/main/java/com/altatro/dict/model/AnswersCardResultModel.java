package com.altatro.dict.model;

public class AnswersCardResultModel {
    public String answer;
    public int duration;
    public String qid;
    public int type;
}
