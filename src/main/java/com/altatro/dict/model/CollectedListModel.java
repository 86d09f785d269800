package com.altatro.dict.model;

public class CollectedListModel {
    public Object qids;
    public Object uuid;
}
