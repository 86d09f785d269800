/*
 * Runnable tying one MsgItem to an AIChatFragment so that the native run can act on that message
 * item.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

// Fragment: Message
public final class ChatItemRunnable implements Runnable {

    public final AIChatFragment fragment;
    public final MsgItem item;

    static { NativeUtil.classes2Ini0(1583); }

    /**
     * Both references are stored as passed; a later change to the MsgItem is what run sees.
     */
    public ChatItemRunnable(AIChatFragment fragment, MsgItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final native void run();
}
