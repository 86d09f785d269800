package com.altatro.dict.util;

/**
 * The answer to a confirm dialog.
 */
public interface ConfirmListener {
    void onCancel();

    void onConfirm(int dialogId);
}
