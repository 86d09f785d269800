/*
 * Runnable over an AIChatFragment with a native run; it can be posted or called directly.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableF implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1600); }

    /**
     * The fragment is stored unchecked, so null passes through.
     */
    public ChatFragmentRunnableF(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
