package com.altatro.dict.model;

public class AppUpdateNoticeModel {
    public Object uuid;
}
