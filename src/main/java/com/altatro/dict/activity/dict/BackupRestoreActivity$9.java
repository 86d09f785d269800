package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

    /**
     * Child-click listener for the owning activity. The natively implemented onChildClick gets the
     * clicked child view and an int identifying that child.
     */
    class BackupRestoreActivity$9 implements app.codec.ChildClickListener {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(547);
        }

        BackupRestoreActivity$9(final BackupRestoreActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public native void onChildClick(final View view, final int n);
    }
