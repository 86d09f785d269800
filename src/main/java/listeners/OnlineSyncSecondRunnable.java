/*
 * Runnable bound to one OnlineSyncActivity at construction; the reference cannot change
 * afterwards, and run is a native method.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncSecondRunnable implements Runnable {
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes2Ini0(1887);
    }

    public OnlineSyncSecondRunnable(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
