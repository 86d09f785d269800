/*
 * Fragment-bound click listener; the native onClick receives the clicked View and can reach the
 * fragment through the public final field.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerB implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(336); }

    /**
     * Constructor only records the fragment; all behaviour lives in onClick.
     */
    public ChatFragmentClickListenerB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
