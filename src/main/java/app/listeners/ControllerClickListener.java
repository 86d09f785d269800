/*
 * A click listener bound to one HostController, which is stored at construction; the native
 * onClick handles the clicks on views it is attached to.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ControllerClickListener
	implements View.OnClickListener
{
	public final HostController controller;

	static {
		NativeUtil.classes2Ini0(58);
	}

	public ControllerClickListener(HostController paramMainController) {
		controller = paramMainController;
	}

	@Override
	public final native void onClick(View paramView);
}
