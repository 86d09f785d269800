/*
 * Click listener that forwards each click to TransBaseFragment.showTargetLanguageDialog, passing
 * the stored fragment first and the clicked view second.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class HostClickListener2 implements View.OnClickListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(789);
    }

    public HostClickListener2(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        TransBaseFragment.showTargetLanguageDialog(host, view);
    }
}
