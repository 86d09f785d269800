/*
 * ResultCallback tied to a TransAiAnalyseFragment; onResult gets a success flag with a message and
 * is handled natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AnalyseResultListenerOne implements ResultCallback {
    final TransAiAnalyseFragment fragment;

    static {
        NativeUtil.classes2Ini0(548);
    }

    /**
     * The constructor is package-private.
     */
    AnalyseResultListenerOne(TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);
}
