/*
 * Runnable capturing an AIChatFragment; its run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatResponseRunnable implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1574); }

    /**
     * Stores the fragment for the later run call.
     */
    public ChatResponseRunnable(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
