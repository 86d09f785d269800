package com.altatro.dict.model;

public class UploadScoreCategoryModel {
    public ScoreCategoryModel category;
    public String level;
    public float score;
    public float score_rate;
    public int weight;
}
