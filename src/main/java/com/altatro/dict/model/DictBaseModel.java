package com.altatro.dict.model;

public class DictBaseModel {
    public Object action_data;
    public int item_action;
    public Object source_url;
}
