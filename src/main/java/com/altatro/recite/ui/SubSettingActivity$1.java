/*
 * Seek bar listener whose three callbacks are native methods. The constructor only stores the
 * owning activity and a view for those callbacks to use.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SubSettingActivity$1 implements SeekBar.OnSeekBarChangeListener {
    final SubSettingActivity activity;
    final View view;

    static {
        // Runs once when the class is initialized, so before the constructor or any of the native
        // callbacks.
        NativeUtil.classes3Ini0(146);
    }

    @Override
    native public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b);

    @Override
    public native void onStartTrackingTouch(final SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(final SeekBar seekBar);

    SubSettingActivity$1(final SubSettingActivity activity, final View view) {
        this.activity =  activity;
        this.view = view;
    }
}
