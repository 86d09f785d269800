/*
 * Click listener created with a UrlTemplates instance that it keeps in a package-private final
 * field; the click handling itself is native.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class UrlTemplates$1 implements View.OnClickListener {
    final UrlTemplates host;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(731);
    }
    
    UrlTemplates$1(final UrlTemplates host) {
        this.host = host;
    }
    
    @Override
    public native void onClick(View view);
}
