package com.altatro.dict.model;

public class HomepageConfigModel {
    public String share_images;
}
