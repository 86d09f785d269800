/*
 * Runnable that keeps one AIChatFragment and performs its work in a native run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableD implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1304); }

    /**
     * The fragment is kept until this Runnable is no longer reachable.
     */
    public ChatFragmentRunnableD(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
