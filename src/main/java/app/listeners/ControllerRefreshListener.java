/*
 * A pull-to-refresh listener that holds a HostController and a SwipeRefreshLayout, both fixed at
 * construction. The native onRefresh runs when that layout reports a refresh gesture.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ControllerRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
	public final HostController controller;
	public final SwipeRefreshLayout layout;

	static {
		NativeUtil.classes2Ini0(62);
	}

	public ControllerRefreshListener(HostController paramMainController, SwipeRefreshLayout paramSwipeRefreshLayout) {
		controller = paramMainController;
		layout = paramSwipeRefreshLayout;
	}

	@Override
	public final native void onRefresh();
}
