/*
 * Runnable delivering a String and an int index, together with an AIChatFragment, to a native run.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment: text, index
public final class ChatTextRunnable implements Runnable {

    public final AIChatFragment fragment;
    public final String text;
    public final int index;

    static { NativeUtil.classes2Ini0(314); }

    /**
     * The text and index are fixed at construction, so run uses these values even if the caller's
     * copies change later.
     */
    public ChatTextRunnable(AIChatFragment fragment, String text, int index) {
        this.fragment = fragment;
        this.text = text;
        this.index = index;
    }

    @Override
    public final native void run();
}
