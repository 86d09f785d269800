package com.altatro.dict.activity.dict;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import menu.MenuCallbacks;
import menu.MenuCallback;

public final class TransHomeFragment$2 implements MenuCallback {
	final TransHomeFragment this$0;

	static {
		NativeUtil.classes2Ini0(1248);
	}

	TransHomeFragment$2(final TransHomeFragment transHomeFragment) {
		super();
		this.this$0 = transHomeFragment;
	}

	// falls back to the interface's shared default behaviour
	@Override
	public void prepareMenu(final Menu menu) {
		MenuCallbacks.prepareMenu(this, menu);
	}

	@Override
	public void closeMenu(final Menu menu) {
		MenuCallbacks.closeMenu(this, menu);
	}

	@Override
	public native void Ԫ(final Menu menu, final MenuInflater menuInflater);

	@Override
	public native boolean ԩ(final MenuItem menuItem);
}
