package com.altatro.dict.model;

public class UserFollowInfo {
    public String allFolloweeCount() {
        return null;
    }

    public String allFollowerCount() {
        return null;
    }

    public String allTopics() {
        return null;
    }
}
