/*
 * A ResultCallback that receives a success flag and a message, holding the fragment and the
 * ReciteDBInfo it was created with.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import callbacks.ResultCallback;

class DbSelectCallback implements ResultCallback {

    final ReciteHomeFragment fragment;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(639);
    }

    DbSelectCallback(ReciteHomeFragment fragment, ReciteDBInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public native void onResult(boolean success, String message);

}
