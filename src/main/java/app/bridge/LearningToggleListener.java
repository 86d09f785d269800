/*
 * Checked-change listener without fields. The native onCheckedChanged gets the CompoundButton and
 * whether it is now checked.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class LearningToggleListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes3Ini0(664);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
