/*
 * Checked-change listener tied to the online dictionary detail activity. The button and its new
 * boolean state go to the native onCheckedChanged.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnlineDictDetailActivity activity;

    static {
        // Runs once when the class initializes, before any listener can be created.
        NativeUtil.classes2Ini0(713);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);

    public OnlineDictDetailCheckedListener(OnlineDictDetailActivity activity) {
        this.activity = activity;
    }
}
