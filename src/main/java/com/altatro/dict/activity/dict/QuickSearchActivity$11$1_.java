/*
 * Listener for audio recording events tied to a QuickSearchActivity$11. It holds a results string
 * array and a Runnable alongside the outer callback. Every event, from recording start through
 * volume, progress and the final text to errors, is handled by a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.chat.audio.RecordListener;

class QuickSearchActivity$11$1_ implements RecordListener {
    final QuickSearchActivity$11 outer;
    final String[] results;
    final Runnable runnable;

    static {
        NativeUtil.classes2Ini0(1581);
    }

    QuickSearchActivity$11$1_(final QuickSearchActivity$11 outer, final String[] results, final Runnable runnable) {
        this.outer = outer;
        this.results = results;
        this.runnable = runnable;
    }

    @Override
    public native void onError(Integer code, String message);

    @Override
    public native void onFinal(String result, String extra, boolean done);

    @Override
    public native void onProgress(Integer progress);

    @Override
    public native void onRecordStarted();

    /**
     * Volumes arrive as varargs, so one call may carry several values or none.
     */
    @Override
    public native void onVolume(Integer... volumes);

}
