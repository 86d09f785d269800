/*
 * ResultCallback2 bound to one PurchaseWebActivity; the native onResult receives a boolean
 * isLocalNeeded and an untyped result object, so the caller decides what that object holds.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

import callbacks.ResultCallback2;

public final class PurchaseWebResultCallback implements ResultCallback2 {
    public final PurchaseWebActivity activity;

    static {
        NativeUtil.classes2Ini0(793);
    }

    public PurchaseWebResultCallback(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean isLocalNeeded, Object result);
}
