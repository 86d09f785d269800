/*
 * Receives the text fetched by ProgressHelper.ԯ. onResult is native, while any failure shows a
 * network error toast through ToastHelper.
 */
package app.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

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
    public void onFailure(int statusCode, Exception error) {
        // Every failure, whatever its status code, gets the same short toast. It uses the app
        // context from JniApi, not the helper's activity.
        ToastHelper.showToastRes(JniApi.getAppContext(), R.string.network_error, 0);
    }
}
