/*
 * AIChatFragment Runnable; the static block calls NativeUtil before first use, and run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableE implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1594); }

    /**
     * Constructor does nothing beyond recording the fragment.
     */
    public ChatFragmentRunnableE(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
