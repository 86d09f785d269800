/*
 * ResultCallback2 holding a ReciteSettingActivity and the SettingItemLayout it concerns; the
 * native onResult receives a success flag and an Object result, and because the layout is fixed at
 * construction, each layout needs its own instance.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

import callbacks.ResultCallback2;

public final class SettingLayoutCallback implements ResultCallback2 {
    public final ReciteSettingActivity activity;
    public final SettingItemLayout layout;

    static {
        NativeUtil.classes3Ini0(510);
    }

    public SettingLayoutCallback(ReciteSettingActivity activity, SettingItemLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final native void onResult(boolean success, Object result);

}
