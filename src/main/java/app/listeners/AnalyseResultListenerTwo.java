/*
 * Another ResultCallback on a TransAiAnalyseFragment with the same shape as
 * AnalyseResultListenerOne, but with its own separately bound native onResult.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AnalyseResultListenerTwo implements ResultCallback {
    final TransAiAnalyseFragment fragment;

    static {
        NativeUtil.classes2Ini0(550);
    }

    /**
     * The constructor is package-private.
     */
    AnalyseResultListenerTwo(TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);
}
