/*
 * Runnable that captures an AIChatFragment and an int index, both final. A different index needs a
 * new instance, which is then run natively later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIndexOnlyTask implements Runnable {

    public final AIChatFragment fragment;
    public final int index;

    static {
        NativeUtil.classes2Ini0(1507);
    }

    public AIChatIndexOnlyTask(AIChatFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
