/*
 * A click listener holding one ChoiceFragment; its native onClick handles the click. The
 * fragment's static onFourthOptionClicked helper applies the fourth option.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FourthOptionClickListener
	implements View.OnClickListener
{
	public final ChoiceFragment fragment;

	static {
		NativeUtil.classes2Ini0(1183);
	}

	public FourthOptionClickListener(ChoiceFragment paramChoiceFragment) {
		fragment = paramChoiceFragment;
	}

	@Override
	public final native void onClick(View paramView);
}
