/*
 * Fragment-bound Runnable whose run is native, with a NativeUtil call at class initialization.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableB implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(222); }

    /**
     * The field is set once and never reassigned.
     */
    public ChatFragmentRunnableB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
