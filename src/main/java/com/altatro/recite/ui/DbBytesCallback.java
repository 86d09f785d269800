/*
 * Handles a byte-array result, or a failure code with its exception, through BaseCallback. It
 * keeps the fragment, the ReciteDBInfo the request concerns and the activity as final fields for
 * both outcomes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.codec.BaseCallback;

class DbBytesCallback implements BaseCallback<byte[]> {

    final ReciteHomeFragment fragment;
    final ReciteDBInfo info;
    final com.altatro.dict.activity.BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(617);
    }

    DbBytesCallback(ReciteHomeFragment fragment, ReciteDBInfo info, com.altatro.dict.activity.BaseActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onResult(byte[] res);

    /**
     * The failure path gets a numeric code and the exception instead of bytes.
     */
    @Override
    public native void onFailure(int code, Exception error);

}
