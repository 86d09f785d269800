/*
 * Runnable holding an AIChatFragment and a String text. Both are final and set only by the
 * constructor, for use by the native run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatPromptTask implements Runnable {

    public final AIChatFragment fragment;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1501);
    }

    public AIChatPromptTask(AIChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
