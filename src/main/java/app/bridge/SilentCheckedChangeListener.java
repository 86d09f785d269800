/*
 * Checked-change listener with no fields; it keeps nothing between calls and hands every change to
 * a native method.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SilentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    static {
        NativeUtil.classes3Ini0(316);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
