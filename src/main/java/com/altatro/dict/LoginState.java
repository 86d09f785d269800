package com.altatro.dict;

public class LoginState {
    public static boolean accountRemembered;
    public static Object checkInDate;
    public static boolean loggedIn;
    public static String userId;

    public static String getUserId() {
        return userId;
    }

    public static boolean isAccountRemembered() {
        return accountRemembered;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setCheckInDate(Object object) {
        checkInDate = object;
    }
}
