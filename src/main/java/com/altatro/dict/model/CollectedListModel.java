package com.altatro.dict.model;

public class CollectedListModel {
    public java.util.ArrayList<String> qids;
    public String uuid;
}
