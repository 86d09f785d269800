/*
 * Checked-change listener holding an AIChatFragment; each toggle of the CompoundButton it is
 * attached to calls the native onCheckedChanged with the new state.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1585); }

    public ChatFragmentCheckListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The checked flag is the button's state after the change.
     */
    @Override
    public final native void onCheckedChanged(CompoundButton button, boolean checked);
}
