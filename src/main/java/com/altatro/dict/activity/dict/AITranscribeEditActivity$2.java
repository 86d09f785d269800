/*
 * Seek bar listener tied to one activity instance. All three callbacks are native, so progress
 * changes and the start and end of a touch are handled outside Java.
 */
package com.altatro.dict.activity.dict;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class AITranscribeEditActivity$2 implements SeekBar.OnSeekBarChangeListener {
    final AITranscribeEditActivity activity;

    static {
        // Native class setup with a fixed integer runs before the first instance is built.
        NativeUtil.classes2Ini0(1100);
    }

    AITranscribeEditActivity$2(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
