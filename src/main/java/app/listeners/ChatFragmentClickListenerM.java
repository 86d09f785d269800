/*
 * AIChatFragment click listener with a native onClick, initialized through NativeUtil when the
 * class first loads.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerM implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1028); }

    /**
     * Assigns the final field; it cannot change afterwards.
     */
    public ChatFragmentClickListenerM(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
