/*
 * Click listener that pairs an AiModelSettingsFragment with a SeekBar and a progress value fixed
 * at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class SeekBarClickListener implements View.OnClickListener {
    public final AiModelSettingsFragment ownerClass;

    public final SeekBar seekBar;

    /**
     * Fixed per instance: a listener built with progress 50 keeps 50 whatever the bar shows later.
     */
    public final int progress;

    static {
        NativeUtil.classes2Ini0(910);
    }

    public SeekBarClickListener(AiModelSettingsFragment ownerClass, SeekBar seekBar, int progress) {
        this.ownerClass = ownerClass;
        this.seekBar = seekBar;
        this.progress = progress;
    }

    @Override
    public final native void onClick(View view);
}
