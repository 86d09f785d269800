package com.altatro.dict.activity.dict;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class TransHomeFragment$2 implements MenuProvider {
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
	public void onPrepareMenu(final Menu menu) {
		MenuProvider.super.onPrepareMenu(menu);
	}

	@Override
	public void onMenuClosed(final Menu menu) {
		MenuProvider.super.onMenuClosed(menu);
	}

	@Override
	public native void onCreateMenu(final Menu menu, final MenuInflater menuInflater);

	@Override
	public native boolean onMenuItemSelected(final MenuItem menuItem);
}
