package com.altatro.dict;

public class LoginManager {
    public static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public Object requestLogin(Object object, Object object1) {
        return null;
    }
}
