/*
 * Click handler holding one AIChatFragment; each click invokes the native onClick with the clicked
 * View.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerK implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1138); }

    /**
     * The constructor only records the fragment reference.
     */
    public ChatFragmentClickListenerK(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
