/*
 * Seek bar listener that carries two labels and two int values alongside the activity. All three
 * callbacks are native, so any use of progress to update the labels happens inside them.
 */
package com.altatro.recite.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class SubSettingActivity$7 implements SeekBar.OnSeekBarChangeListener {
    final SubSettingActivity activity;
    /**
     * Two labels and two values are fixed at construction and never change, so a listener instance
     * is bound to one pair of labels.
     */
    final TextView firstLabel;
    final TextView secondLabel;
    final int firstValue;
    final int secondValue;

    static {
        // Runs once during class initialization, before the constructor or any of the native
        // callbacks.
        NativeUtil.classes3Ini0(491);
    }

    @Override
    native public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b);

    @Override
    public native void onStartTrackingTouch(final SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(final SeekBar seekBar);

    SubSettingActivity$7(final SubSettingActivity activity, final TextView firstLabel,
                         final TextView secondLabel, final int firstValue, final int secondValue) {
        this.activity = activity;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
