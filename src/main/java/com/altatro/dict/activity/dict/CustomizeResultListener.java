/*
 * BaseCallback for a CustomizeListItem, bound to one ExplainFragment. The success path, onResult
 * with the item, and the failure path, onFailure with an error code and exception, are both
 * declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.codec.BaseCallback;

class CustomizeResultListener implements BaseCallback<CustomizeListItem>{
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(848);
    }

    CustomizeResultListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(CustomizeListItem item);

    @Override
    public native void onFailure(int errorCode,Exception exception);
}
