package com.altatro.recite.util;

/** The two answers of a confirm dialog. */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
