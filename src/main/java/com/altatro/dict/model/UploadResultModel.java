package com.altatro.dict.model;

public class UploadResultModel {
    public long createtime;
    public String exam_id;
    public boolean results;
    public UploadScoreResultModel score;
}
