package com.altatro.dict.model;

public class AdResponseModel {
    public int display_count;
    public int display_time;
    public String image_url;
    public String item_action;
    public String source_url;
    public String type;
    public String uuid;
}
