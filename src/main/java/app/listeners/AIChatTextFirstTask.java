/*
 * Runnable holding a String text and an AIChatFragment. Unlike AIChatTextTask, its constructor
 * takes the text before the fragment, so callers must keep that argument order.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatTextFirstTask implements Runnable {

    public final AIChatFragment fragment;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1504);
    }

    public AIChatTextFirstTask(String text, AIChatFragment fragment) {
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
