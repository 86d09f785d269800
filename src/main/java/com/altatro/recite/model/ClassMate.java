package com.altatro.recite.model;

/** One member of the user's study class and how far they got today. */
public class ClassMate {
    public String userId;
    public String userName;
    public String avatarUrl;
    public int progress;
}
