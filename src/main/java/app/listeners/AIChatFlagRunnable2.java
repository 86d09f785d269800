/*
 * Runnable with the same captured state as AIChatFlagRunnable1 (an AIChatFragment, a boolean and
 * an int), but with its own static initialization number and a separate native run body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFlagRunnable2 implements Runnable {
    public final AIChatFragment fragment;
    public final boolean flag;
    public final int value;

    static {
        NativeUtil.classes2Ini0(364);
    }

    public AIChatFlagRunnable2(AIChatFragment fragment, boolean flag, int value) {
        this.fragment = fragment;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final native void run();
}
