/*
 * Click listener closing over an AIChatFragment; its onClick is native and its static block calls
 * NativeUtil once.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerL implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1070); }

    /**
     * No work beyond the field assignment happens here.
     */
    public ChatFragmentClickListenerL(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
