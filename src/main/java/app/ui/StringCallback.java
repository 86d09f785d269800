package app.ui;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class StringCallback implements BaseCallback<String> {
    final ProgressHelper helper;
    final boolean keepDialog;

    static {
        NativeUtil.classes3Ini0(548);
    }

    StringCallback(ProgressHelper helper, boolean keepDialog) {
        this.helper = helper;
        this.keepDialog = keepDialog;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int statusCode, Exception error);
}
