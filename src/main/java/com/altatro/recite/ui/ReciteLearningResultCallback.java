/*
 * A ResultCallback tied to one ReciteLearningActivity; the boolean and string that onResult
 * receives are handled natively with that activity available.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ReciteLearningResultCallback implements ResultCallback
{
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(503);
    }

    public ReciteLearningResultCallback(ReciteLearningActivity o) {
        this.activity = o;
    }

    @Override
    public final native void onResult(boolean b, String s);
}
