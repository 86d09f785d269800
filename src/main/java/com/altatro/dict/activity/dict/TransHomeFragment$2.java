/*
 * Options menu for TransHomeFragment built from two parallel arrays. Each title in MENU_TITLES
 * becomes an item whose id and order equal its index. Selecting an item uses that id to pick the
 * entry at the same index in MENU_SCREENS and passes it to the fragment's open method.
 */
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
	public void onCreateMenu(final Menu menu, final MenuInflater menuInflater) {
		for (int i = 0; i < TransHomeFragment.MENU_TITLES.length; i++) {
			menu.add(Menu.NONE, i, i, TransHomeFragment.MENU_TITLES[i]);
		}
	}

	@Override
	public boolean onMenuItemSelected(final MenuItem menuItem) {
		// Ids outside MENU_SCREENS return false so other providers can handle them. With three
		// titles and two screens, item 2 is ignored, while item 1 opens MENU_SCREENS[1].
		if (menuItem.getItemId() < 0 || menuItem.getItemId() >= TransHomeFragment.MENU_SCREENS.length) {
			return false;
		}
		this$0.open(TransHomeFragment.MENU_SCREENS[menuItem.getItemId()]);
		return true;
	}
}
