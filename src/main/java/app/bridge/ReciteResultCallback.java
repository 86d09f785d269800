/*
 * ResultCallback bound to a ReciteLearningActivity; the native onResult receives a success flag
 * and a message and can act on that activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

import callbacks.ResultCallback;

public final class ReciteResultCallback implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(631);
    }

    public final ReciteLearningActivity activity;
    public ReciteResultCallback(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onResult(boolean success, String message);
}
