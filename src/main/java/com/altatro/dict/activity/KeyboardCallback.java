/*
 * A keyboard listener bound to one reader activity. It receives keyboard shown and hidden events,
 * each carrying a height and a Rect. Its static call methods expose the two private keyboard
 * handlers to other classes. One handler takes the keyboard height and the other only the
 * activity.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class KeyboardCallback implements EuUtil.KeyboardListener {
    final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1660);
    }

    KeyboardCallback(CommonReaderActivity activity) {
        this.activity = activity;
    }

    public static void callHandleKeyboardShown(CommonReaderActivity activity) {
        handleKeyboardShown(activity);
    }

    /**
     * The height is passed through unchanged to the private handler.
     */
    public static void callHandleKeyboardHeight(CommonReaderActivity activity, int height) {
        handleKeyboardHeight(activity, height);
    }

    private static final native void handleKeyboardShown(CommonReaderActivity activity);

    private static final native void handleKeyboardHeight(CommonReaderActivity activity, int height);

    @Override
    public native void onKeyboardShown(int height, Rect rect);

    @Override
    public native void onKeyboardHidden(int height, Rect rect);
}
