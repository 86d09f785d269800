package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener holding one ChoiceFragment, which is fixed at construction.
 */
public final class ThirdOptionClickListener
	implements View.OnClickListener
{
	public final ChoiceFragment fragment;

	static {
		NativeUtil.classes2Ini0(1182);
	}

	public ThirdOptionClickListener(ChoiceFragment paramChoiceFragment) {
		fragment = paramChoiceFragment;
	}

	@Override
	public final native void onClick(View paramView);
}
