/*
 * Runnable that captures an OnlineSyncActivity and a boolean flag at construction, both final, so
 * the native run sees the values fixed when the task was created.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncFlagRunnable2 implements Runnable {
    public final OnlineSyncActivity activity;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(1133);
    }

    public OnlineSyncFlagRunnable2(OnlineSyncActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
