/*
 * A Runnable that bundles a HostController, a ReciteDBInfo record, two views and a TextView, all
 * fixed at construction, for use by its native run.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class ReciteInfoTask
	implements Runnable
{
	public final HostController controller;
	public final ReciteDBInfo info;
	public final View anchorView;
	public final View actionView;
	public final TextView titleView;

	static {
		NativeUtil.classes2Ini0(757);
	}

	/**
	 * The first View argument becomes anchorView and the second becomes actionView. Passing them
	 * in the wrong order compiles without error.
	 */
	public ReciteInfoTask(HostController paramMainController, ReciteDBInfo paramInfo, View paramView1, View paramView2, TextView paramTextView) {
		controller = paramMainController;
		info = paramInfo;
		anchorView = paramView1;
		actionView = paramView2;
		titleView = paramTextView;
	}

	@Override
	public final native void run();
}
