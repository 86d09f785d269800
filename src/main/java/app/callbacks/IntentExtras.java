package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import o0000O0.u2bbu2c9;
import o0000O0.u2bduff9e;

/**
 * The JVM runs the static block once before the first construction, so native setup always
 * precedes Ϳ.
 */
public final class IntentExtras implements u2bbu2c9 {
    public final UrlTemplates host;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(710);
    }

    public IntentExtras(UrlTemplates host) {
        this.host = host;
    }
    
    @Override
    public final native u2bduff9e Ϳ(View unusedView, u2bduff9e windowInsetsCompat);
}
