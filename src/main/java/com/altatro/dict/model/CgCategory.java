package com.altatro.dict.model;

public class CgCategory {
    public String description;
    public String name;
    public int whichCg;
}
