/*
 * ResultCallback bound to an OblaNoCreateActivity; the native onResult receives a success flag and
 * a String payload, and the stored reference keeps the activity reachable meanwhile.
 */
package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

import callbacks.ResultCallback;

// 回调逻辑
public final class OblaNoCreateResultCallback implements ResultCallback {
    public final OblaNoCreateActivity activity;

    public OblaNoCreateResultCallback(OblaNoCreateActivity activity) {
        this.activity = activity;
    }

    static {
        NativeUtil.classes2Ini0(577);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
