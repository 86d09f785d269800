package com.altatro.dict;

/** One Wikipedia language: the library id of its dictionary, its language id and its display name. */
public class WikiInfo {
    public String langid;
    public String langvalue;
    public int libid;
    public boolean IsVisible;

    public WikiInfo(int libid, String langid, String langvalue) {
        this.libid = libid;
        this.langid = langid;
        this.langvalue = langvalue;
    }
}
