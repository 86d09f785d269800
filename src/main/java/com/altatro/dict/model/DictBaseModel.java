package com.altatro.dict.model;

public class DictBaseModel {
    public String action_data;
    public int item_action;
    public String source_url;
}
