package com.altatro.dict;

public class WikiInfo {
    public int langid;
    public String langvalue;
    public int libid;

    public WikiInfo(int int0, String string1, String string2) {
    }
}
