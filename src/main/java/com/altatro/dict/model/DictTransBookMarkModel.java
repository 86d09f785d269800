package com.altatro.dict.model;

public class DictTransBookMarkModel {
    public String name;
    public String path;
}
