package com.altatro.dict.model;

public class UploadScoreCategoryModel {
    public Object category;
    public String level;
    public int score;
    public Object score_rate;
    public int weight;
}
