/*
 * A checked-change listener with no captured state; its callback is declared native, so any
 * response happens outside Java.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class EmptyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    static {
        NativeUtil.classes3Ini0(656);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
