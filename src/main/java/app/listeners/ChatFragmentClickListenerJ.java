/*
 * Click listener bound to an AIChatFragment, whose static block calls NativeUtil once and whose
 * onClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerJ implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1619); }

    /**
     * Keeps the fragment for every later click on the registered View.
     */
    public ChatFragmentClickListenerJ(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
