/*
 * A ResultListener with two hooks, a result with success flag and message and a separate
 * completion call, holding the fragment, the ReciteDBInfo and the activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.config.ResultListener;

class DbSyncCallback implements ResultListener {

    final ReciteHomeFragment fragment;
    final ReciteDBInfo info;
    final com.altatro.dict.activity.BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(634);
    }

    DbSyncCallback(ReciteHomeFragment fragment, ReciteDBInfo info, com.altatro.dict.activity.BaseActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);

    @Override
    public native void onComplete();

}
