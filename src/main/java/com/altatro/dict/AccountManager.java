package com.altatro.dict;

import android.text.TextUtils;

import com.altatro.dict.model.CheckInResponse;

/**
 * The signed-in account as the session last reported it: token, user id and name, avatar and the
 * latest check-in. Without a token the user is a guest with a free account.
 */
public class AccountManager {
    public static boolean enabledFlag;
    public static boolean isSignedIn;
    public static boolean freeAccount = true;
    public static String accessToken;
    public static String userId;
    public static String userName;
    public static String defaultName;
    public static String avatarPath;
    public static CheckInResponse checkInResponse;
    /** The account's membership type and the level text shown under its name. */
    public static String userType;
    public static String userInfo;

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(accessToken);
    }

    public static boolean isGuest() {
        return !isLoggedIn();
    }

    public static boolean isFreeAccount() {
        return freeAccount;
    }

    /** In-app purchase is not available in this build. */
    public static boolean canPurchase() {
        return false;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getCurrentUserId() {
        return isLoggedIn() ? userId : null;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getDefaultName() {
        return defaultName;
    }

    public static String getAvatarPath() {
        return avatarPath;
    }

    public static CheckInResponse getCheckInResponse() {
        return checkInResponse;
    }
}
