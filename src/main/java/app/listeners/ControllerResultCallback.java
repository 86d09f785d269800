/*
 * A ResultCallback that hands a boolean outcome and a string to its native onResult, working
 * against the HostController stored at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ControllerResultCallback
  implements ResultCallback
{
	public final HostController controller;

	static {
		NativeUtil.classes2Ini0(1924);
	}

	public ControllerResultCallback(HostController paramMainController) {
		controller = paramMainController;
	}

	@Override
	public final native void onResult(boolean paramBoolean, String paramString);
}
