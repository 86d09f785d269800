/*
 * Success listener for a task that yields an AuthHuaweiId account result. It stores the owning
 * activity in this$0 so that the natively implemented onSuccess can act on that activity when the
 * task completes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

    class BackupRestoreActivity$1 implements com.huawei.hmf.tasks.OnSuccessListener<com.huawei.hms.support.hwid.result.AuthHuaweiId> {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(566);
        }

        BackupRestoreActivity$1(final BackupRestoreActivity dictBackupRestoreActivity) {
            this.this$0 = dictBackupRestoreActivity;
        }

        @Override
        public native void onSuccess(final com.huawei.hms.support.hwid.result.AuthHuaweiId authHuaweiId);
    }
