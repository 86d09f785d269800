/*
 * Click listener storing an AIChatFragment for use inside its native onClick whenever the
 * registered View is clicked.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerN implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(202); }

    /**
     * The fragment is kept as given, with no copying or checks.
     */
    public ChatFragmentClickListenerN(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
