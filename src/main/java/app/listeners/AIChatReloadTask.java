/*
 * Runnable wrapping a single AIChatFragment reference for its native run. Posting it defers that
 * work to whatever executes the Runnable.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatReloadTask implements Runnable {

    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(1511);
    }

    public AIChatReloadTask(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
