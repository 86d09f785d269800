package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

    /**
     * Click handler whose activity reference is set once by the constructor. Taps deliver the
     * clicked view to the natively implemented onClick.
     */
    class BackupRestoreActivity$8 implements View.OnClickListener {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(549);
        }

        BackupRestoreActivity$8(final BackupRestoreActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public native void onClick(final View v);
    }
