package com.altatro.dict;

public class LoginManager {
    public static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
