package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

/**
 * Runnable holding an OnlineSyncActivity and a boolean flag for its native run.
 */
public final class OnlineSyncFlagRunnable implements Runnable {
    public final OnlineSyncActivity activity;
    public final boolean enabled;

    static {
        NativeUtil.classes2Ini0(1134);
    }

    /**
     * The constructor takes the flag before the activity, the reverse of the field order, so
     * callers must pass it first.
     */
    public OnlineSyncFlagRunnable(boolean enabled, OnlineSyncActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
