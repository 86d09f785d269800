package com.altatro.dict.model;

public class EuUserFollowInfo {
    public void decreaseblacklist() {
    }

    public void increaseblacklist() {
    }
}
