/*
 * Passes recording events for one DirectChatFragment to native handlers: start, an error code and
 * message, a final result with file path and success flag, progress, and volume readings.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.chat.audio.RecordListener;

public final class DirectChatRecordListener implements RecordListener {
    /**
     * Set once by the package-private constructor, so only code in this package can bind a
     * listener to a fragment.
     */
    final DirectChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(673);
    }

    DirectChatRecordListener(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onError(Integer errorCode, String errorMessage);

    @Override
    public native void onFinal(String result, String filePath, boolean success);

    @Override
    public native void onProgress(Integer progress);

    /**
     * As varargs, this may get an empty array, and the boxed Integer elements may be null.
     */
    @Override
    public native void onVolume(Integer... volumes);
}
