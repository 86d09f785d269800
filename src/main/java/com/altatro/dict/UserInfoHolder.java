package com.altatro.dict;

public class UserInfoHolder {
    public static Object userInfo;

    public static Object getUserInfo() {
        return userInfo;
    }
}
