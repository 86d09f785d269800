/*
 * Click listener holding two NumberPickerViews, an XMenuWindow and a
 * ReciteSettingActivity.ValueCallback2; its onClick is native, and these four final fields are the
 * only state it carries.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class NumberPickerClickListener implements View.OnClickListener {
    public final NumberPickerView firstPicker;
    public final NumberPickerView secondPicker;
    public final XMenuWindow window;
    /**
     * Receiver for the chosen value; SettingActivityValueListener in this package is one
     * implementation of this type, and the field is final, so the target cannot be swapped after
     * construction.
     */
    public final ReciteSettingActivity.ValueCallback2 callback;

    static {
        NativeUtil.classes3Ini0(408);
    }

    public NumberPickerClickListener(NumberPickerView firstPicker,
                              NumberPickerView secondPicker,
                              XMenuWindow window,
                              ReciteSettingActivity.ValueCallback2 callback) {
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.window = window;
        this.callback = callback;
    }

    @Override
    public final native void onClick(View view);

}
