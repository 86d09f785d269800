package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener holding one ChoiceFragment; its reference is final.
 */
public final class SecondOptionClickListener
	implements View.OnClickListener
{
	public final ChoiceFragment fragment;

	static {
		NativeUtil.classes2Ini0(1190);
	}

	public SecondOptionClickListener(ChoiceFragment paramChoiceFragment) {
		fragment = paramChoiceFragment;
	}

	@Override
	public final native void onClick(View paramView);
}
