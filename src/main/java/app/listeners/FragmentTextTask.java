/*
 * A Runnable that carries a ReaderFragment and a text string, both fixed at construction, into its
 * native run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class FragmentTextTask
	implements Runnable
{
	public final ReaderFragment fragment;
	public final String text;

	static {
		NativeUtil.classes2Ini0(1186);
	}

	public FragmentTextTask(ReaderFragment fragment, String text) {
		this.fragment = fragment;
		this.text = text;
	}

	@Override
	public final native void run();
}
