package com.altatro.utils;

import android.app.Activity;
import android.text.TextUtils;

/** Opens the page a finished action asks to return to. */
public class CallbackUtil {
    public static void openCallback(Activity activity, String callback) {
        if (activity != null && !TextUtils.isEmpty(callback)) {
            EuUtil.openUrl(activity, callback);
        }
    }
}
