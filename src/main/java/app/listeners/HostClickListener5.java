/*
 * Click listener holding a TransBaseFragment, with a native onClick body and its own static
 * initialization number.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class HostClickListener5 implements View.OnClickListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(463);
    }

    public HostClickListener5(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void onClick(View view);
}
