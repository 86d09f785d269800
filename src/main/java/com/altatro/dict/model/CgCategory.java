package com.altatro.dict.model;

public class CgCategory {
    public CharSequence description;
    public Object name;
    public boolean whichCg;
}
