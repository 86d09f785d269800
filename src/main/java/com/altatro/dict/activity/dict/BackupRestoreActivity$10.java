/*
 * Dialog listener bound to the owning activity. Both doCancelAction and doConfirmAction are
 * implemented natively, and doConfirmAction receives an int passed by the dialog.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

    class BackupRestoreActivity$10 implements app.ui.ConfirmListener {
        final BackupRestoreActivity this$0;

        static {
            NativeUtil.classes2Ini0(552);
        }

        BackupRestoreActivity$10(final BackupRestoreActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public native void doCancelAction();

        @Override
        public native void doConfirmAction(int i);
    }
