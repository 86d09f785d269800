/*
 * Click listener that forwards each click to TransBaseFragment.showSourceLanguageDialog, passing
 * the stored fragment first and the clicked view second.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class HostClickListener1 implements View.OnClickListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(341);
    }

    public HostClickListener1(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        TransBaseFragment.showSourceLanguageDialog(host, view);
    }
}
