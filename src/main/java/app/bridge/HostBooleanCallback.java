/*
 * ResultCallback tied to a ReciteHomeFragment and a boolean chosen when it is created; the native
 * onResult sees both, along with the success flag and result string it is called with.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

import callbacks.ResultCallback;

public final class HostBooleanCallback implements ResultCallback {
    public final ReciteHomeFragment host;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(449);
    }

    public HostBooleanCallback(ReciteHomeFragment host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final native void onResult(boolean success, String result);

}
