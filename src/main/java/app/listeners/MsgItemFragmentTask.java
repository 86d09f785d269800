/*
 * Runnable holding a MsgItem, an AIChatFragment and an int index, passed in that order. All three
 * are final, so each pairing of item and index needs its own instance for the native run.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class MsgItemFragmentTask implements Runnable {

    public final MsgItem item;
    public final AIChatFragment fragment;
    public final int index;

    static {
        NativeUtil.classes2Ini0(291);
    }

    public MsgItemFragmentTask(MsgItem item, AIChatFragment fragment, int index) {
        this.item = item;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
