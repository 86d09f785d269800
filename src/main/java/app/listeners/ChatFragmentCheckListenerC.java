/*
 * Another AIChatFragment checked-change listener with a separate native onCheckedChanged and its
 * own NativeUtil call at class initialization.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentCheckListenerC implements CompoundButton.OnCheckedChangeListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1607); }

    /**
     * The fragment is captured as given; a detached or null fragment is passed on unchanged.
     */
    public ChatFragmentCheckListenerC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton button, boolean checked);
}
