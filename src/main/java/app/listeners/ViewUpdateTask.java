/*
 * A Runnable that holds a HostController, an int position, two views and a TextView, all fixed at
 * construction, for its native run.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class ViewUpdateTask
	implements Runnable
{
	public final HostController controller;
	public final View anchorView;
	public final int position;
	public final View actionView;

	public final TextView titleView;

	static {
		NativeUtil.classes2Ini0(1551);
	}

	/**
	 * The int position sits between the two View parameters, so anchorView and actionView cannot
	 * be swapped silently with each other at the call site.
	 */
	public ViewUpdateTask(HostController controller, View anchorView, int position, View actionView, TextView titleView) {
		this.controller = controller;
		this.anchorView = anchorView;
		this.position = position;
		this.actionView = actionView;
		this.titleView = titleView;
	}

	@Override
	public final native void run();
}
