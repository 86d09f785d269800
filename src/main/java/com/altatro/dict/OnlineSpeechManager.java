package com.altatro.dict;

public class OnlineSpeechManager {
    public static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
