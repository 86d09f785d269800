/*
 * A Runnable that stores one HostController at construction and does all of its work in the native
 * run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class DelayedControllerTask
	implements Runnable
{
	public final HostController controller;

	static {
		NativeUtil.classes2Ini0(1918);
	}

	public DelayedControllerTask(HostController paramMainController) {
		controller = paramMainController;
	}

	@Override
	public final native void run();
}
