/*
 * Click listener holding an AIChatFragment; registering it on a View routes that View's clicks to
 * the native onClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerD implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(287); }

    /**
     * The stored reference keeps the fragment reachable for as long as this listener is.
     */
    public ChatFragmentClickListenerD(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
