/*
 * ResultCallback for one LordeViaActivity; the native onResult gets a success flag and a result
 * string, and the activity reference stays fixed, so one instance serves that activity only.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

import callbacks.ResultCallback;

public final class StatsResultCallback implements ResultCallback {
    public final LordeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(399);
    }

    public StatsResultCallback(LordeViaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String result);

}
