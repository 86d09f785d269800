/*
 * Result callback holding a SuggestionActivity. Its onResult is native and receives a success flag
 * and a message.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class SuggestionResultCallback implements callbacks.ResultCallback {

    final SuggestionActivity activity;

    static {
        NativeUtil.classes2Ini0(353);
    }

    SuggestionResultCallback(final SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
