/*
 * Handles a byte-array result for ReciteHomeFragment and keeps a ResultCallback to pass on. The
 * static helpers are the UI follow-ups: one re-applies the current book to the header, one closes
 * the progress dialog and queues a ReciteTaskRunnable before the reload toast, and one shows the
 * update toast and then refreshes the plan and progress views.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import callbacks.ResultCallback;
import app.codec.BaseCallback;

class DbDownloadCallback implements BaseCallback<byte[]> {

    final ReciteHomeFragment fragment;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(638);
    }

    DbDownloadCallback(ReciteHomeFragment fragment, ResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public static void reloadDbInfo(DbDownloadCallback callback) {
        callback.fragment.applyDbInfo();
    }

    public static void dismissAndReload(DbDownloadCallback callback, com.altatro.dict.activity.BaseActivity activity) {
        activity.dismissBaseProgressDialog();
        // Posting queues the task on the fragment's uiHandler instead of running it here, so the
        // dialog is already dismissed when it runs.
        callback.fragment.uiHandler.post(new ReciteTaskRunnable(callback));
        EuUtil.showToast(activity, R.string.recite_db_reload_message);
    }

    public static void showMessageAndUpdateStats(DbDownloadCallback callback, com.altatro.dict.activity.BaseActivity activity) {
        EuUtil.showToast(activity, R.string.recite_db_update_message);
        callback.fragment.updateStats();
    }

    @Override
    public native void onResult(byte[] res);

    @Override
    public native void onFailure(int code, Exception error);

}
