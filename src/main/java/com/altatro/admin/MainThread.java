package com.altatro.admin;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altatro.utils.EuUtil;

import app.prefs.FeatureFlags;
import app.ui.NativeDialogHelper;

/** The main-thread handler and the edition and style checks the screens ask before they lay out. */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /** The listening edition's look. */
    public static boolean isTingTheme(Context context) {
        return FeatureFlags.isAnyFlagCOrD(context);
    }

    /** The main edition's look: neither the listening nor the overseas edition. */
    public static boolean isEudicTheme(Context context) {
        return !isTingTheme(context) && !FeatureFlags.hasFlagStringE(context);
    }

    public static boolean isTintedSearchStyle(Context context) {
        return FeatureFlags.hasFlagStringC(context);
    }

    public static boolean isAltTintedSearchStyle(Context context) {
        return FeatureFlags.hasFlagStringD(context);
    }

    public static boolean isReaderSearchStyle(Context context) {
        return FeatureFlags.hasFlagStringE(context);
    }

    public static boolean isAlwaysShowExplain(Context context) {
        return EuUtil.getPreferences().getBoolean("tool_general_showexp_cuslist", true);
    }

    public static boolean shouldTintNavBar(Context context) {
        return !EuUtil.isNightMode();
    }

    public static boolean shouldShowBackIcon(Context context) {
        return !EuUtil.isTablet(context);
    }

    public static boolean isVipUser(Context context) {
        return NativeDialogHelper.isVip();
    }

    public static boolean isPlayServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().endsWith(".WordCardPlayService")) {
                return true;
            }
        }
        return false;
    }
}
