/*
 * A click listener holding one ChoiceFragment; its native onClick handles the click. The
 * fragment's static onFirstOptionClicked helper applies the first option.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FirstOptionClickListener
	implements View.OnClickListener
{
	public final ChoiceFragment fragment;

	static {
		NativeUtil.classes2Ini0(1189);
	}

	public FirstOptionClickListener(ChoiceFragment paramChoiceFragment) {
		fragment = paramChoiceFragment;
	}

	@Override
	public final native void onClick(View paramView);
}
