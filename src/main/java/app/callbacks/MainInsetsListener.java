package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import o0000O0.u2bbu2c9;
import o0000O0.u2bduff9e;

/**
 * The activity reference is fixed at construction. Ϳ is native, and callers receive its returned
 * insets.
 */
public final class MainInsetsListener implements u2bbu2c9 {
    public final MainTabActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(659);
    }
    
    public MainInsetsListener(MainTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native u2bduff9e Ϳ(View view, u2bduff9e windowInsetsCompat2);
}
