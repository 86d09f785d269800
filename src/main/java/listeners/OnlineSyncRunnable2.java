/*
 * Runnable that keeps the OnlineSyncActivity passed to its constructor in a final field; its work
 * is done by the native run.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncRunnable2 implements Runnable {
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes2Ini0(1873);
    }

    public OnlineSyncRunnable2(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
