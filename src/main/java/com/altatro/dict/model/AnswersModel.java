package com.altatro.dict.model;

public class AnswersModel {
    public boolean image;
    public int title;
}
