/*
 * Callback that receives a success flag together with a ProfileModel. It keeps the owning activity
 * in this$0 so that the natively implemented onResult can update that activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

    class BackupRestoreActivity$2 implements callbacks.ResultCallback2<com.altatro.dict.model.ProfileModel> {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(564);
        }

        BackupRestoreActivity$2(final BackupRestoreActivity dictBackupRestoreActivity) {
            this.this$0 = dictBackupRestoreActivity;
        }

        @Override
        public native void onResult(final boolean b, final com.altatro.dict.model.ProfileModel uid);
    }
