/*
 * View click handler that closes over one AIChatFragment and delegates the click to its native
 * onClick method.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerF implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1608); }

    /**
     * Only assignment; the constructor performs no work beyond this field store.
     */
    public ChatFragmentClickListenerF(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
