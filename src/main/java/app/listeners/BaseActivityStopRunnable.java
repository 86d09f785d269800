/*
 * Runnable that holds an AiPromptFragment for its native run(); the class's static block calls
 * NativeUtil.classes2Ini0 on load.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class BaseActivityStopRunnable implements Runnable {
    public final AiPromptFragment activity;

    static {
        NativeUtil.classes2Ini0(249);
    }

    public BaseActivityStopRunnable(AiPromptFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
