package com.altatro.epubkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.Toast;

/** The reader's switches (kept in the preferences) and its small dialogs. */
public class EpubSettings {
    private static final String KEY_SWITCH = "epub_switch_first";
    private static final String KEY_SECOND_SWITCH = "epub_switch_second";
    private static final String KEY_VERTICAL = "epub_vertical_mode";

    private static boolean get(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }

    private static void put(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isSwitchEnabled(Context context) {
        return get(context, KEY_SWITCH, false);
    }

    public static void setSwitchEnabled(Context context, boolean enabled) {
        put(context, KEY_SWITCH, enabled);
    }

    public static boolean isSecondSwitchEnabled(Context context) {
        return get(context, KEY_SECOND_SWITCH, false);
    }

    public static void setSecondSwitchEnabled(Context context, boolean enabled) {
        put(context, KEY_SECOND_SWITCH, enabled);
    }

    /** Pages turn top to bottom instead of left to right. */
    public static boolean isVerticalMode(Context context) {
        return context != null && get(context, KEY_VERTICAL, false);
    }

    /** A setting the book page saved: it turns the first switch on or off. */
    public static void applySetting(Context context, boolean enabled) {
        setSwitchEnabled(context, enabled);
    }

    public static void showAlertDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showErrorDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, listener)
                .setCancelable(false)
                .show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
