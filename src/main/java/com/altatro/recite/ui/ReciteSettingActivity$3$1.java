/*
 * A string-result callback nested under the ReciteSettingActivity$3 dialog listener. Both the
 * failure callback and the path result are handled by native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class ReciteSettingActivity$3$1 implements BaseCallback<String> {
    final ReciteSettingActivity$3 this$1;

    static {
        NativeUtil.classes3Ini0(350);
    }

    ReciteSettingActivity$3$1(final ReciteSettingActivity$3 listener) {
        this$1 = listener;
    }

    @Override
    public native void onFailure(int statusCode, Exception error);

    @Override
    public native void onResult(String path);
}
