package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;

public class AccountManager {
    public static String accessToken;
    public static Object avatarPath;
    public static CheckInResponse checkInResponse;
    public static Object currentUserId;
    public static String defaultName;
    public static boolean enabledFlag;
    public static boolean freeAccount;
    public static boolean guest;
    public static boolean isSignedIn;
    public static boolean loggedIn;
    public static Object userId;
    public static String userName;

    public static boolean canPurchase() {
        return false;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static Object getAvatarPath() {
        return avatarPath;
    }

    public static CheckInResponse getCheckInResponse() {
        return checkInResponse;
    }

    public static Object getCurrentUserId() {
        return currentUserId;
    }

    public static String getDefaultName() {
        return defaultName;
    }

    public static Object getUserId() {
        return userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static boolean isFreeAccount() {
        return freeAccount;
    }

    public static boolean isGuest() {
        return guest;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }
}
