package com.altatro.dict.model;

public class UploadResultModel {
    public Object createtime;
    public Object exam_id;
    public boolean results;
    public Object score;
}
