package com.altatro.dict;

public class AuthManager {
    public int authToken;
    public static AuthManager instance;

    public int getAuthToken() {
        return authToken;
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }
}
