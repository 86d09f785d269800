package com.altatro.dict.util;

public class SpeechResultCallback {
    public boolean enabled;
    public static SpeechResultCallback instance;

    public static SpeechResultCallback getInstance() {
        if (instance == null) {
            instance = new SpeechResultCallback();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Object start() {
        return null;
    }

    public Object stop() {
        return null;
    }
}
