/*
 * AIChatFragment click listener; the fragment is set at construction, and clicks go to a separate
 * native onClick implementation.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentClickListenerI implements View.OnClickListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1616); }

    /**
     * Stored without checks, so a null fragment reaches onClick as null.
     */
    public ChatFragmentClickListenerI(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
