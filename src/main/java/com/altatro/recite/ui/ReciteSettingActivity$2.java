/*
 * A byte-array callback for ReciteSettingActivity whose onResult and onFailure are native. Two
 * static handlers sit beside them, one for sync success and one for sync failure. Both handlers
 * first check that the activity is still alive, then close its progress dialog.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import app.codec.BaseCallback;

import app.media.DateUtils;

import app.ui.HostCheck;

class ReciteSettingActivity$2 implements BaseCallback<byte[]> {
    final ReciteSettingActivity this$0;

    static {
        NativeUtil.classes3Ini0(196);
    }

    ReciteSettingActivity$2(final ReciteSettingActivity activity) {
        this$0 = activity;
    }

    public static void onSyncSuccess(ReciteSettingActivity$2 listener) {
        // Returns early when the activity is no longer alive, so no dialog, view or result is
        // touched afterwards.
        if (!HostCheck.isActivityAlive(listener.this$0)) {
            return;
        }
        listener.this$0.dismissBaseProgressDialog();
        ReciteSettingActivity activity = listener.this$0;
        // dbInfo is reloaded first so that the timestamp read next reflects the finished sync.
        activity.dbInfo = activity.nativeRecite.getDbInfo();
        ReciteSettingActivity current = listener.this$0;
        // A timestamp of zero or less leaves the sync subtitle unchanged.
        if (current.dbInfo.cfg_last_sync_timestamp > 0L) {
            SettingItemLayout layout = current.syncLayout;
            ReciteSettingActivity owner = listener.this$0;
            layout.setSubTitle(owner.getString(R.string.r3, DateUtils.formatTimestamp(owner.dbInfo.cfg_last_sync_timestamp)));
        }
        EuUtil.showToast(listener.this$0, R.string.recite_sync_success);
        // Result code 19 is set before finish so the calling activity receives it.
        listener.this$0.setResult(19);
        // TingBase is launched only when isTingBaseApp is true; finish follows either way.
        if (listener.this$0.isTingBaseApp()) {
            listener.this$0.launchTingBase();
        }
        listener.this$0.finish();
    }

    public static void onSyncFailure(ReciteSettingActivity$2 listener) {
        if (!HostCheck.isActivityAlive(listener.this$0)) {
            return;
        }
        listener.this$0.dismissBaseProgressDialog();
        EuUtil.showToast(listener.this$0, R.string.recite_sync_failed);
    }

    @Override
    public native void onFailure(int statusCode, Exception error);

    @Override
    public native void onResult(byte[] result);
}
