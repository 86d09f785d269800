/*
 * Runnable capturing an AIChatFragment; whichever thread or handler calls run executes the native
 * body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnable implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1580); }

    /**
     * Stores the fragment for the later run call.
     */
    public ChatFragmentRunnable(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
