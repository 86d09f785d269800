package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

/**
 * Runnable that keeps only an OnlineSyncActivity reference, which its native run can use when
 * executed.
 */
public final class OnlineSyncRunnable implements Runnable {
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes2Ini0(1045);
    }

    public OnlineSyncRunnable(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
