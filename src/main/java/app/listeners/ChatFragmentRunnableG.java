/*
 * Fragment-holding Runnable whose single method, run, is implemented natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableG implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(199); }

    /**
     * Assigns the only field, which is final afterwards.
     */
    public ChatFragmentRunnableG(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
