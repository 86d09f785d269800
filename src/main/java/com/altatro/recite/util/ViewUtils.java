package com.altatro.recite.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.altatro.utils.EuUtil;

import app.prefs.FeatureFlags;

/** View helpers of the recite sign-in screen. */
public class ViewUtils {
    public static boolean isNightMode() {
        return EuUtil.isNightMode();
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** Night mode shows input text light on dark. */
    public static void applyEditTextStyle(EditText editText) {
        editText.setTextColor(EuUtil.getTextColor(editText.getContext()));
        editText.setHintTextColor(EuUtil.getSecondaryTextColor(editText.getContext()));
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** The store edition for overseas users. */
    public static boolean isPlayStoreVersion(Context context) {
        return FeatureFlags.hasFlagStringE(context);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String confirmText,
                                         String cancelText, ConfirmListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, (d, w) -> listener.onConfirm())
                .setNegativeButton(cancelText, (d, w) -> listener.onCancel())
                .show();
    }
}
