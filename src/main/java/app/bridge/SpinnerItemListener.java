/*
 * EuSpinner.OnItemSelectedListener for a ReciteSettingActivity; the native onItemSelected receives
 * the position plus the item's text, value and key strings, all supplied by the spinner when a
 * selection is made.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.ReciteSettingActivity;

public final class SpinnerItemListener implements EuSpinner.OnItemSelectedListener {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(39);
    }

    public SpinnerItemListener(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemSelected(int position, String itemText, String itemValue, String itemKey);

}
