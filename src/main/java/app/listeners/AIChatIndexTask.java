/*
 * Runnable that fixes an AIChatFragment and an int index at construction for its native run.
 * Changing the index means building a new instance.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIndexTask implements Runnable {

    public final AIChatFragment fragment;
    public final int index;

    static {
        NativeUtil.classes2Ini0(1318);
    }

    public AIChatIndexTask(AIChatFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
