/*
 * Click listener carrying an AIChatFragment into a native onClick, which receives the clicked View
 * as its only argument.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerH implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1615); }

    /**
     * Constructor does nothing but store the fragment.
     */
    public ChatFragmentClickListenerH(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
