/*
 * SwipeRefreshLayout refresh listener for a ReciteHomeFragment; each refresh the layout reports
 * calls the native onRefresh with the fragment in reach.
 */
package app.bridge;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    static {
        NativeUtil.classes3Ini0(586);
    }

    public final ReciteHomeFragment panel;
    public PanelRefreshListener(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void onRefresh();
}
