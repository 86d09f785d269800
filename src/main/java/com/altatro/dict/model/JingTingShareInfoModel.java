package com.altatro.dict.model;

public class JingTingShareInfoModel {
    public Object attachs;
    public String bg_image_url;
    public String book_url;
    public String bottom_left_corner;
    public String desc;
    public String excerpt;
    public Object image_url;
    public String sentence;
    public String sentence_cn;
    public String thumbnail_url;
}
