package com.altatro.dict;

/**
 * The login screen's state: whether the account is remembered, the last check-in date, and the
 * login itself as AccountManager holds it.
 */
public class LoginState {
    public static boolean accountRemembered;
    public static String checkInDate;

    public static boolean isLoggedIn() {
        return AccountManager.isLoggedIn();
    }

    public static String getUserId() {
        return AccountManager.getUserId();
    }

    public static boolean isAccountRemembered() {
        return accountRemembered;
    }

    public static void setCheckInDate(String date) {
        checkInDate = date;
    }
}
