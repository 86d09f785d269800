package com.altatro.dict.model;

import java.util.Map;

public class JingTingShareInfoModel {
    public Map<String, String>[] attachs;
    public String bg_image_url;
    public String book_url;
    public String bottom_left_corner;
    public String desc;
    public String excerpt;
    public String image_url;
    public String sentence;
    public String sentence_cn;
    public String thumbnail_url;
}
