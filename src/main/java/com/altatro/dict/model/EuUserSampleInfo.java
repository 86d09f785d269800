package com.altatro.dict.model;

public class EuUserSampleInfo {
    public String avatarUrl;
}
