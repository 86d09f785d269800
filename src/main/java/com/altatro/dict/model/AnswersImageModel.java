package com.altatro.dict.model;

public class AnswersImageModel {
    public String url;
    public int width;
    public int height;
}
