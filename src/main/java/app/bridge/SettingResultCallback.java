/*
 * ResultCallback for one ReciteSettingActivity; the native onResult gets a success flag and a
 * String result, and the activity field is its only other state.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

import callbacks.ResultCallback;

public final class SettingResultCallback implements ResultCallback {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(403);
    }

    public SettingResultCallback(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String result);

}
