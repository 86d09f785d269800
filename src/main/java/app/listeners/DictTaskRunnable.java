/*
 * Runnable holding one BaseSpeakingActivity for its native run method; NativeUtil.classes2Ini0 is
 * called once during class initialization.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BaseSpeakingActivity;

public final class DictTaskRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(729);
    }

    public final BaseSpeakingActivity task;

    public DictTaskRunnable(BaseSpeakingActivity activityVar) {
        this.task = activityVar;
    }

    @Override
    public final native void run();
}
