package com.altatro.dict;

/** Gives the signed-in user's token to the readers' scripts, which send it with their requests. */
public class AuthManager {
    public static AuthManager instance;

    public String getAuthToken() {
        return UserSessionApi.getUserToken();
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }
}
