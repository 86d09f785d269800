package com.altatro.dict.model;

public class PromotionInfo {
    public Object iconurl;
    public Object info;
    public Object name;
}
