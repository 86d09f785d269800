/*
 * Result callback bound to QuickSearchActivity; onResult is native. continueOnCreate offers a
 * static path that finishes the activity's setup by setting the layout, wiring the views and
 * showing history.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class QuickSearchActivity$5 implements ResultCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1500);
    }

    QuickSearchActivity$5(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    public static void continueOnCreate(QuickSearchActivity$5 callback) {
        callback.activity.continueOnCreate();
    }

    @Override
    public native void onResult(boolean success, String message);

}
