package com.altatro.dict.model;

public class AdResponseModel {
    public int display_count;
    public int display_time;
    public Object image_url;
    public Object item_action;
    public Object source_url;
    public Object type;
    public Object uuid;
}
