/*
 * Same shape as ChatFragmentCheckListener, but a separate class, so its onCheckedChanged binds to
 * its own native function and static initialization.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentCheckListenerB implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set once in the constructor; final, so the listener never points at another fragment.
     */
    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1606); }

    public ChatFragmentCheckListenerB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton button, boolean checked);
}
