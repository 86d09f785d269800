package com.altatro.dict.model;

public class PromotionInfo {
    public String iconurl;
    public String info;
    public String name;
}
