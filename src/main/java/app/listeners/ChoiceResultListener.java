/*
 * Adapts TreeAdapter's selection callback to one ChoiceFragment, which is fixed at construction;
 * each selection is handled by the native onItemSelected.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.card.TreeAdapter;

public final class ChoiceResultListener
	implements TreeAdapter.OnSelectListener
{
	public final ChoiceFragment fragment;

	static {
		NativeUtil.classes2Ini0(1180);
	}

	public ChoiceResultListener(ChoiceFragment paramChoiceFragment) {
		fragment = paramChoiceFragment;
	}

	@Override
	public final native boolean onItemSelected(TreeAdapter.TreeItem paramTreeItem, boolean paramBoolean);
}
