package com.altatro.dict.model;

public class AnswersCardResultModel {
    public Object answer;
    public Object duration;
    public Object qid;
    public Object type;
}
