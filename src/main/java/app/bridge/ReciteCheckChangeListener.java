/*
 * Checked-change listener with no fields and no explicit constructor, so its native handler sees
 * only the button and its new checked state.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class ReciteCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes3Ini0(630);
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
