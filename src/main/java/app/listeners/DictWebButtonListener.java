/*
 * A click listener for a DictCommonWebViewActivity; the constructor only keeps the activity
 * reference, and the native onClick uses it to respond to clicks.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebButtonListener
	implements View.OnClickListener
{
	public final DictCommonWebViewActivity activity;

	static {
		NativeUtil.classes2Ini0(1176);
	}

	public DictWebButtonListener(DictCommonWebViewActivity paramDictCommonWebViewActivity) {
		activity = paramDictCommonWebViewActivity;
	}

	@Override
	public final native void onClick(View paramView);
}
