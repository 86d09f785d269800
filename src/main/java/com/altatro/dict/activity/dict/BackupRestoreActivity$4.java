/*
 * Result callback holding the owning activity in this$0. Its natively implemented onResult is
 * given a success flag and a string when the operation reports back.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

    class BackupRestoreActivity$4 implements callbacks.ResultCallback {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(556);
        }

        BackupRestoreActivity$4(final BackupRestoreActivity dictBackupRestoreActivity) {
            this.this$0 = dictBackupRestoreActivity;
        }

        @Override
        public native void onResult(final boolean b, final String s);
    }
