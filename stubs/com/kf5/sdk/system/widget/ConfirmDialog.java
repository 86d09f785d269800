/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.system.widget;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog {
    public interface ConfirmDialogListener {
        void onConfirm(ConfirmDialog dialog);
    }

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, ConfirmDialogListener listener) {
        builder.setNegativeButton(text, (d, which) -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
        });
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, ConfirmDialogListener listener) {
        builder.setPositiveButton(text, (d, which) -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
        });
        return this;
    }

    public void show() {
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
