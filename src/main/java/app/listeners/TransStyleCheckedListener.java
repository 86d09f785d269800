/*
 * Checked-change listener bound to one TransStyleCustomActivity. Every toggle of a CompoundButton
 * carrying it passes the button and its new state to the native onCheckedChanged.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class TransStyleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(799);
    }

    public TransStyleCheckedListener(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton button, boolean checked);

    public final TransStyleCustomActivity activity;
}
