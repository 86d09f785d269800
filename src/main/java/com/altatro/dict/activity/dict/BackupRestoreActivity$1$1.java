/*
 * Callback bound to a BackupRestoreActivity$1 instance through this$2; when a result arrives, the
 * natively implemented onResult receives a success flag and an error message string.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

    class BackupRestoreActivity$1$1 implements callbacks.ResultCallback {
        final BackupRestoreActivity$1 this$2;

        static {
            NativeUtil.classes2Ini0(709);
        }

        BackupRestoreActivity$1$1(final BackupRestoreActivity$1 successListener) {
            this.this$2 = successListener;
        }

        @Override
        public native void onResult(final boolean b, final String errMsg);
    }
