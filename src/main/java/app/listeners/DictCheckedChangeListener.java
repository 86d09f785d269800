/*
 * Checked-state listener for a CompoundButton, tied to one DirectChatFragment. Android calls
 * onCheckedChanged with the button and its new state whenever that state changes.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    
    public final DirectChatFragment target;
    
    static {
        NativeUtil.classes2Ini0(1472);
    }
    
    public DictCheckedChangeListener(DirectChatFragment target) {
        this.target = target;
    }
    
    /**
     * isChecked is the state after the change, not the state before it.
     */
    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
