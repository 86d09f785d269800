package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

    /**
     * Task failure listener that keeps the owning activity in this$0. The failed task hands its
     * Exception to the natively implemented onFailure.
     */
    class BackupRestoreActivity$11 implements com.huawei.hmf.tasks.OnFailureListener {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(545);
        }

        BackupRestoreActivity$11(final BackupRestoreActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public native void onFailure(final Exception ex);
    }
