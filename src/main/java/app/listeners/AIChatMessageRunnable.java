/*
 * Runnable that pairs a chat fragment with a text string; run is native, so how the two are used
 * is decided outside Java.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatMessageRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final String text;

    static {
        // Class-initialization hook that completes before the constructor or run is first reached.
        NativeUtil.classes2Ini0(677);
    }

    @Override
    public final native void run();

    public AIChatMessageRunnable(AIChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }
}
