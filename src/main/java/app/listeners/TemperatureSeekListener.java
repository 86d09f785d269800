package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

/**
 * SeekBar listener for the temperature control. At construction it receives the fragment, a label
 * view, a value view and two ints, scale and steps, all fixed for its lifetime. All three seek
 * callbacks are native. The fragment's onTemperatureReset turns a temperature into progress by
 * multiplying it by a scale.
 */
class TemperatureSeekListener implements SeekBar.OnSeekBarChangeListener {
    static {
        NativeUtil.classes2Ini0(1832);
    }

    TemperatureSeekListener(final AiModelSettingsFragment fragment, final TextView labelView, final TextView valueView, final int scale, final int steps) {
        this.fragment = fragment;
        this.labelView = labelView;
        this.valueView = valueView;
        this.scale = scale;
        this.steps = steps;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);

    final AiModelSettingsFragment fragment;
    final TextView labelView;
    final TextView valueView;
    /**
     * Fixed at construction and never changed.
     */
    final int scale;
    final int steps;
}
