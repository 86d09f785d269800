package com.altatro.dict;

public class WordBookManager {
    public static long cusBookId;

    public static long getCusBookId() {
        return cusBookId;
    }

    public static void setWordRating(DBIndex dBIndex, int index) {
    }
}
