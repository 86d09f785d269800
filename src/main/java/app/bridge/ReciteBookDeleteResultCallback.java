/*
 * Result callback tied to a ReciteBookDeleteClickListener. Through that listener's package-private
 * fields it can reach the fragment, bottom sheet, position and book info when onResult reports
 * success and a message.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class ReciteBookDeleteResultCallback implements ResultCallback {
    final ReciteBookDeleteClickListener clickListener;

    static {
        NativeUtil.classes3Ini0(544);
    }

    ReciteBookDeleteResultCallback(final ReciteBookDeleteClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public native void onResult(boolean success, String message);
}
