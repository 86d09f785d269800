package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

import callbacks.ResultCallback;

/**
 * A result callback bound to one OblaNoCreateActivity. onResult receives a flag and a
 * string.
 */
public final class OblaNoCreateResultListener implements ResultCallback {
    public final OblaNoCreateActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1416);
    }

    public OblaNoCreateResultListener(OblaNoCreateActivity activity) {
        this.activity = activity;
    }

    @Override // callbacks.ResultCallback
    public final native void onResult(boolean z, String str);
}
