package com.altatro.dict.model;

/**
 * One word of an online look-up answer (parsed by Gson).
 */
public class DBIndexOnline {
    public String cgformidx;
    public String label;
    public String recordid;
    public String recordtype;
    public int tag;
    public String value;
}
