/*
 * Checked-change listener for a compound button. The native handler receives the button and its
 * new checked state, and the online dictionary activity is kept in a final field.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnLineDictActivity activity;

    static {
        // Class-initialization hook that runs before any listener instance is made.
        NativeUtil.classes2Ini0(1110);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);

    public OnLineDictCheckedListener(OnLineDictActivity activity) {
        this.activity = activity;
    }
}
