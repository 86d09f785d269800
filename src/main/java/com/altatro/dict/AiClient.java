package com.altatro.dict;

public class AiClient {
    public static AiClient instance;

    public Object cancelRequest() {
        return null;
    }

    public static AiClient getInstance() {
        if (instance == null) {
            instance = new AiClient();
        }
        return instance;
    }
}
