/*
 * Has the same fields as HostBooleanCallback, a ReciteHomeFragment and a fixed boolean, with a
 * native onResult; the two classes differ in the number their static blocks pass to
 * NativeUtil.classes3Ini0.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

import callbacks.ResultCallback;

public final class HostFlagCallback implements ResultCallback {
    public final ReciteHomeFragment host;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(540);
    }

    public HostFlagCallback(ReciteHomeFragment host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final native void onResult(boolean success, String result);

}
