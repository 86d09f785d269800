/*
 * SeekBar listener holding a SpeechSettingActivity. Progress changes and the start and end of a
 * touch drag each go to a native handler. The fromUser flag separates programmatic changes from
 * user drags.
 */
package com.altatro.dict.activity.pref;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1426);
    }

    SeekBarListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
