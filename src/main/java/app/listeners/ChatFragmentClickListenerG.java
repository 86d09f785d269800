/*
 * Single-fragment click listener whose class initialization calls NativeUtil once and whose
 * onClick is implemented natively.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerG implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1605); }

    /**
     * The fragment reference is fixed for the life of this listener.
     */
    public ChatFragmentClickListenerG(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
