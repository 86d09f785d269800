/*
 * A click listener that holds a HostController, an anchor view and a DrawerLayout, all fixed at
 * construction; the native onClick responds using these references.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggleListener
	implements View.OnClickListener
{
	public final HostController controller;

	public final View anchorView;

	public final DrawerLayout drawer;

	static {
		NativeUtil.classes2Ini0(747);
	}

	public DrawerToggleListener(HostController controller, View anchorView, DrawerLayout drawer) {
		this.controller = controller;
		this.anchorView = anchorView;
		this.drawer = drawer;
	}

	@Override
	public final native void onClick(View paramView);
}
