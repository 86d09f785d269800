package com.altatro.dict;

public class AiClient {
    public static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
