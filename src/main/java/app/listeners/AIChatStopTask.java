/*
 * Runnable holding one AIChatFragment for its native run. The reference is final, so an instance
 * always targets the fragment it was built with.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatStopTask implements Runnable {

    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(1049);
    }

    public AIChatStopTask(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
