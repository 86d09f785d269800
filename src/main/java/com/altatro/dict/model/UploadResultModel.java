package com.altatro.dict.model;

public class UploadResultModel {
    public long createtime;
    public String exam_id;
    public UploadAnswerResultModel[] results;
    public UploadScoreResultModel score;
}
