/*
 * Receives a Uri result, or a failure code with an exception, for a SettingAdapter; both handlers
 * are native. The static start helper does not use an instance of this class. It only forwards the
 * given adapter to the native start$startPicker.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class SettingAdapter$2 implements BaseCallback<Uri> {
    final SettingAdapter this$0;

    static {
        NativeUtil.classes2Ini0(1162);
    }

    SettingAdapter$2(SettingAdapter settingAdapter) {
        this.this$0 = settingAdapter;
    }

    public static void start(SettingAdapter settingAdapter) {
        start$startPicker(settingAdapter);
    }

    private static final native void start$startPicker(SettingAdapter settingAdapter);

    @Override // app.codec.BaseCallback
    public native void onFailure(int i, Exception exc);

    @Override // app.codec.BaseCallback
    public native void onResult(Uri uri);
}
