package com.altatro.dict.util;

public class SpeechResultCallback {
    public static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
