/*
 * Factory for the chat message adapter: each invoke builds a new AIChatMsgAdapter over a fresh
 * empty list, using the fragment's host activity as context.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.AIChatMsgAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Fragment
public final class ChatFragmentSupplier implements Function0 {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1576); }

    public ChatFragmentSupplier(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Fragment.getActivity returns null while the fragment is detached, so an early call
        // passes a null context.
        return new AIChatMsgAdapter(new ArrayList<>(), fragment.getActivity());
    }
}
