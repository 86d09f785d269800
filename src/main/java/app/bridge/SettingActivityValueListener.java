/*
 * Implements ReciteSettingActivity.ValueCallback2 for one activity; the native onValueChosen
 * receives the picked value as a String, and NumberPickerClickListener can hold an instance of
 * this type as its callback.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingActivityValueListener implements ReciteSettingActivity.ValueCallback2 {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(215);
    }

    public SettingActivityValueListener(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onValueChosen(String value);

}
