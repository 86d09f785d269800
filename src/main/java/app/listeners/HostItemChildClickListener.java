/*
 * Child-click listener for BaseQuickAdapter rows, bound to a TransBaseFragment. The native handler
 * receives the adapter, the clicked child view and the row position.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HostItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(1927);
    }

    public HostItemChildClickListener(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
