package com.altatro.dict.util;

import android.app.Activity;

import com.altatro.utils.EuUtil;

/**
 * Confirm dialogs answered through a ConfirmListener.
 */
public class DialogUtils {
    public static void showConfirmDialog(Activity activity, String title, String message, String confirmText,
            String cancelText, final ConfirmListener listener) {
        EuUtil.showConfirmDialog(activity, title, message, confirmText, cancelText, new app.ui.ConfirmListener() {
            @Override
            public void doCancelAction() {
                listener.onCancel();
            }

            @Override
            public void doConfirmAction(int dialogId) {
                listener.onConfirm(dialogId);
            }
        });
    }
}
