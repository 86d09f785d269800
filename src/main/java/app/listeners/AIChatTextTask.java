/*
 * Runnable that captures an AIChatFragment and a String text, in that constructor order. Both are
 * final and are there for the native run method to use.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatTextTask implements Runnable {

    public final AIChatFragment fragment;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1881);
    }

    public AIChatTextTask(AIChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
