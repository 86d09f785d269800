/*
 * Click listener that captures one SeekBar; the click is handled by native code, which receives
 * this instance and thus the bar.
 */
package app.bridge;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class SeekBarClickListener implements View.OnClickListener {

    public final SeekBar seekBar;

    static {
        NativeUtil.classes3Ini0(329);
    }

    public SeekBarClickListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final native void onClick(View view);
}
