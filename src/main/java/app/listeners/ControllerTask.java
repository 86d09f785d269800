/*
 * A Runnable bound to one HostController; construction only stores the controller, and all work
 * happens in the native run.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class ControllerTask
	implements Runnable
{
	public final HostController controller;

	static {
		NativeUtil.classes2Ini0(1000);
	}

	public ControllerTask(HostController paramMainController) {
		controller = paramMainController;
	}

	@Override
	public final native void run();
}
