/*
 * Static account facade. Several getters and setAvatarUrl pass straight through to AccountManager,
 * and the other members are native. The static block runs NativeUtil.classes2Ini0 first, and then
 * two flags are read from BaseApplication.preferences, which must already be set when this class
 * is first used. The flags are read once, so later preference changes do not reach them.
 */
package com.altatro.dict;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserSampleInfo;

import java.util.List;

import strings.StringDecoder;

import app.prefs.BaseApplication;

public class UserSessionApi {
    static {
        NativeUtil.classes2Ini0(1618);
    }

    /**
     * True only when the string stored under the decoded key equals the decoded reference string.
     * When the key is missing, the decoded default is compared instead, and that decides the
     * result on a fresh install.
     */
    public static boolean enabledFlag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    ).equals(BaseApplication.preferences.getString(
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ),
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
    ));
    /**
     * False when the key has never been written.
     */
    public static boolean secondFlag = BaseApplication.preferences.getBoolean(
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ),
            false
    );
    public static native void logout(Activity activity);
    /** The login as AccountManager holds it. */
    public static boolean isLoggedIn() {
        return AccountManager.isLoggedIn();
    }

    public static String getUserId() {
        return AccountManager.getUserId();
    }

    public static String getUserName() {
        return AccountManager.getUserName();
    }

    /**
     * These two read AccountManager fields directly, while the getters above call its methods.
     */
    public static String getUserType() {
        return AccountManager.userType;
    }

    public static String getUserInfo() {
        return AccountManager.userInfo;
    }

    public static String getUserToken() {
        return AccountManager.getAccessToken();
    }

    /**
     * Only assigns the AccountManager field; nothing is saved by this method.
     */
    public static void setAvatarUrl(String url) {
        AccountManager.avatarPath = url;
    }

    public static native String getBoundAccount();

    public static native void saveExamScore(int score);

    public static native String getUserInfoCookie();

    public static native String Ԩ();
    public static native String ԩ();
    public static native String Ԫ();
    public static native CheckInResponse ԫ();
    public static native String Ԭ();
    public static native String ԭ();
    public static native String Ԯ();
    public static native String ԯ();
    public static native String ՠ();
    public static native String ֈ();
    public static native String ֏();
    public static native boolean ׯ();
    public static native boolean ؠ();
    public static native String ހ();
    public static native String ށ();
    public static native String ނ();
    public static native String ރ();
    public static native String ބ();
    public static native List<String> ޅ();
    public static native EuUserSampleInfo getCurrentUserInfo();
    public static native String އ();
    public static native int ވ();
    public static native String މ();
    public static native String ފ();
    public static native boolean ދ();
    public static native boolean ތ();
    public static native boolean ލ();
    public static native boolean ގ();
    public static native boolean ޏ();
    public static native void ސ();
    public static native void ޑ();
    public static native void ޒ();
    public static native void ޓ(String value);
    public static native void ޔ(String value);
    public static native void ޕ(String value);
    public static native void ޖ(String value);
    public static native void ޗ(boolean value);
    public static native void ޘ(String value);
    public static native void ޙ(String value);
    public static native void ޚ(String value);
    public static native void ޛ(int value);
    public static native void ޜ(int value);
    public static native void ޝ(String value);
    public static native void ޞ(boolean value);
    public static native int getReviewMode();
    public static native int getStatCount();
    public static native boolean isVerified();
    public static native String getBoundEmail();
    public static native String getBoundPhone();
}
