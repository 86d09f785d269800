package com.altatro.dict.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts from text or string resources.
 */
public class ToastUtil {
    public static void showToast(Context context, String text, int duration) {
        if (context != null) {
            Toast.makeText(context, text, duration).show();
        }
    }

    public static void showToast(Context context, int resId, int duration) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    public static void showToastRes(Context context, int resId, int duration) {
        showToast(context, resId, duration);
    }

    public static void showTextToast(Context context, String text, int duration) {
        showToast(context, text, duration);
    }

    public static void showToastText(Context context, String text, boolean longDuration) {
        showToast(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
