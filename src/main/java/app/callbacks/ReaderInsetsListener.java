package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import o0000O0.u2bbu2c9;
import o0000O0.u2bduff9e;

/**
 * The activity reference is fixed at construction. Ϳ is native, and its return value is what
 * callers receive.
 */
public final class ReaderInsetsListener implements u2bbu2c9 {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1734);
    }
    
    public ReaderInsetsListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native u2bduff9e Ϳ(View view, u2bduff9e windowInsetsCompat);
}
