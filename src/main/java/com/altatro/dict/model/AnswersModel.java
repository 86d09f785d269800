package com.altatro.dict.model;

public class AnswersModel {
    public String id;
    public AnswersImageModel image;
    public String title;
    public int type;
}
