package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.codec.BaseCallback;

class DictMngActivity$5
        implements BaseCallback<String> {
    final DictMngActivity activity;
    final boolean flag;

    static {
        NativeUtil.classes2Ini0(942);
    }

    DictMngActivity$5(final DictMngActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public static void showFailureToast(DictMngActivity$5 listener) {
        DictMngActivity activity = listener.activity;
        EuUtil.showToast(activity, activity.getString(R.string.y1));
    }

    public static void showRemoveConfirmDialog(DictMngActivity$5 listener, StringBuilder builder, ArrayList keys, ArrayList names) {
        DictMngActivity activity = listener.activity;
        EuUtil.showConfirmDialog(activity, activity.getString(R.string.x1), builder.toString(), listener.activity.getString(R.string.ߠ),
                listener.activity.getString(R.string.ܐ), new DictMngActivity$5$1(listener, keys, names));
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String result);
}
