/*
 * Runnable with the same three final fields and constructor order as MsgItemFragmentTask: a
 * MsgItem, then an AIChatFragment, then an int index. Its run method is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class MsgItemIndexTask implements Runnable {

    public final MsgItem item;
    public final AIChatFragment fragment;
    public final int index;

    static {
        NativeUtil.classes2Ini0(294);
    }

    public MsgItemIndexTask(MsgItem item, AIChatFragment fragment, int index) {
        this.item = item;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
