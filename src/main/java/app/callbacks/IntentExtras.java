/*
 * Window-insets listener tied to one UrlTemplates activity, kept in a public final field; the
 * insets it returns come from the native body of onApplyWindowInsets.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class IntentExtras implements OnApplyWindowInsetsListener {
    /**
     * Set once by the constructor and final, so the listener stays tied to the same activity for
     * its whole lifetime.
     */
    public final UrlTemplates host;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(710);
    }

    public IntentExtras(UrlTemplates host) {
        this.host = host;
    }
    
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View unusedView, WindowInsetsCompat windowInsetsCompat);
}
