/*
 * Click listener tied to one AIChatFragment, with a class-specific NativeUtil call in its static
 * block and a native onClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerC implements View.OnClickListener {

    /**
     * Public and final: readable from anywhere, assigned exactly once.
     */
    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(332); }

    public ChatFragmentClickListenerC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
