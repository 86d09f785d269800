package com.altatro.utils;

import app.prefs.BaseApplication;

/** Re-reads the settings that depend on the signed-in user, after a sign-in or sign-out. */
public class SettingsUtil {
    public static void update() {
        if (BaseApplication.appContext != null) {
            BaseApplication.isNightMode = EuUtil.checkNightMode(BaseApplication.appContext);
        }
        EuUtil.getPreferences().edit().putLong("settings_updated_at", System.currentTimeMillis()).apply();
    }
}
