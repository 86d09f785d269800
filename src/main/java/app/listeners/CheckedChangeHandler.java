/*
 * Checked-change listener bound to an AiModelSettingsFragment; z is the new checked state of
 * compoundButton, and the handling is native.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final AiModelSettingsFragment ownerClass;

    static {
        NativeUtil.classes2Ini0(1557);
    }

    public CheckedChangeHandler(AiModelSettingsFragment ownerClass) {
        this.ownerClass = ownerClass;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
