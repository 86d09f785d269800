/*
 * Runnable carrying an AIChatFragment to a native run; constructing it schedules nothing by
 * itself.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableC implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(86); }

    /**
     * Only stores the fragment; running is up to the caller.
     */
    public ChatFragmentRunnableC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
