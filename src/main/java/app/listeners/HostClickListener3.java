/*
 * Click listener that forwards each click to TransBaseFragment.onEngineConfigClick, passing the
 * stored fragment and the clicked view unchanged.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class HostClickListener3 implements View.OnClickListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(670);
    }

    public HostClickListener3(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        TransBaseFragment.onEngineConfigClick(host, view);
    }
}
