/*
 * Dialog click listener that remembers a SubSettingActivity, an int index and a NumberPickerView;
 * the native onClick receives this object, so all three are available when a dialog button is
 * pressed.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class NumberPickerDialogListener2 implements DialogInterface.OnClickListener {

    public final SubSettingActivity subSettingActivity;
    public final NumberPickerView numberPickerView;
    public final int index;

    static {
        NativeUtil.classes3Ini0(633);
    }

    /**
     * Arguments come in the order activity, index, picker, which differs from the order the fields
     * are declared in.
     */
    public NumberPickerDialogListener2(SubSettingActivity subSettingActivity, int index, NumberPickerView numberPickerView) {
        this.subSettingActivity = subSettingActivity;
        this.index = index;
        this.numberPickerView = numberPickerView;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
