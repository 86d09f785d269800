package com.altatro.admin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.prefs.BaseApplication;

/** The app's shared settings: its preferences under the names callers use, and the top activity. */
public class AppSettings {
    public static SharedPreferences preferences = BaseApplication.preferences != null ? BaseApplication.preferences
            : BaseApplication.appContext != null ? PreferenceManager.getDefaultSharedPreferences(BaseApplication.appContext) : null;
    public static SharedPreferences prefs = preferences;
    public static SharedPreferences sharedPrefs = preferences;

    /** Phones stay in portrait; a tablet may turn. */
    public static boolean allowLandscape = BaseApplication.appContext != null
            && com.altatro.utils.EuUtil.isTablet(BaseApplication.appContext);

    private static Object currentCard;

    public static Activity getCurrentActivity() {
        return BaseApplication.getCurrentActivity();
    }

    public static Activity topActivity() {
        return BaseApplication.getCurrentActivity();
    }

    /** The word card being played, if any. */
    public static Object getCurrentCard() {
        return currentCard;
    }
}
