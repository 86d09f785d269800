/*
 * Click listener that captures an AIChatFragment; each click on a View it is set on runs the
 * native onClick with that View.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListener implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1577); }

    /**
     * Stores the reference only and has no side effects.
     */
    public ChatFragmentClickListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
