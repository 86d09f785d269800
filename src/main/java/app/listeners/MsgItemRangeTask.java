/*
 * Runnable holding a MsgItem, an AIChatFragment, an int index and an AiTranslator.AIChatItem, in
 * that constructor order. It adds the chat item, stored by reference as given, to the fields of
 * the MsgItem tasks, and its run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.AiTranslator;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class MsgItemRangeTask implements Runnable {

    public final MsgItem item;
    public final AIChatFragment fragment;
    public final int index;
    public final AiTranslator.AIChatItem ref;

    static {
        NativeUtil.classes2Ini0(306);
    }

    public MsgItemRangeTask(MsgItem item, AIChatFragment fragment, int index, AiTranslator.AIChatItem ref) {
        this.item = item;
        this.fragment = fragment;
        this.index = index;
        this.ref = ref;
    }

    @Override
    public final native void run();
}
