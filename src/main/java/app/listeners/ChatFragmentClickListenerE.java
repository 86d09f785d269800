/*
 * Click listener for an AIChatFragment; the static initializer runs before the first instance is
 * built, then each click calls the native onClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerE implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1874); }

    /**
     * No validation is done on the fragment argument.
     */
    public ChatFragmentClickListenerE(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
