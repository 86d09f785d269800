/*
 * Click listener holding a TransBaseFragment. Unlike the forwarding HostClickListener1 to 3, its
 * onClick body is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class HostClickListener4 implements View.OnClickListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(465);
    }

    public HostClickListener4(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void onClick(View view);
}
