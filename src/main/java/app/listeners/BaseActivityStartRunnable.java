/*
 * Runnable that holds an AiPromptFragment for its native run(); the static block calls
 * NativeUtil.classes2Ini0 when the class loads.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class BaseActivityStartRunnable implements Runnable {
    public final AiPromptFragment activity;

    static {
        NativeUtil.classes2Ini0(312);
    }

    public BaseActivityStartRunnable(AiPromptFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
