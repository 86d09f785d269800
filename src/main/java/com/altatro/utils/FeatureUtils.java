package com.altatro.utils;

import android.content.Context;
import android.os.Build;

import app.prefs.FeatureFlags;

/** Which sign-in ways this edition and device offer. */
public class FeatureUtils {
    public static boolean isQrLoginEnabled(Context context) {
        return !FeatureFlags.isAnyFlagCOrD(context);
    }

    public static boolean isHuaweiLoginEnabled(Context context) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
