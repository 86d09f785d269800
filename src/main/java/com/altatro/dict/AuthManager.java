package com.altatro.dict;

public class AuthManager {
    public static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
