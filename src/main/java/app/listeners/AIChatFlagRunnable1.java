/*
 * Runnable that captures an AIChatFragment, a boolean and an int at construction. The native run
 * body executes with those three values, which cannot change after the constructor.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFlagRunnable1 implements Runnable {
    public final AIChatFragment fragment;
    public final boolean flag;
    public final int value;

    static {
        NativeUtil.classes2Ini0(696);
    }

    public AIChatFlagRunnable1(AIChatFragment fragment, boolean flag, int value) {
        this.fragment = fragment;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final native void run();
}
