package com.altatro.dict.model;

public class UploadScoreResultModel {
    public UploadScoreCategoryModel[] category_detail;
    public UploadScoreDetailModel detail;
    public float total_score;
}
