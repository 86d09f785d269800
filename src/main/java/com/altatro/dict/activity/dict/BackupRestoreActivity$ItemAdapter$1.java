package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

    /**
     * Child-click listener bound to an ItemAdapter instance through this$1 rather than directly to
     * the activity. The natively implemented onChildClick receives the clicked view and its
     * position in the adapter.
     */
    class BackupRestoreActivity$ItemAdapter$1 implements app.codec.ChildClickListener {
        final BackupRestoreActivity.ItemAdapter this$1;

        static {
            NativeUtil.classes2Ini0(1215);
        }

        BackupRestoreActivity$ItemAdapter$1(final BackupRestoreActivity.ItemAdapter itemAdapter) {
            this.this$1 = itemAdapter;
        }

        @Override
        public native void onChildClick(final View view, final int position);
    }
