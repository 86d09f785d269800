package com.altatro.dict.model;

/** The score of a submitted exam and the level it reaches. */
public class UploadScoreDetailModel {
    public String level;
    public float score;
}
