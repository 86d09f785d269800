/*
 * Menu provider bound to a TransAIChatActivity. Closing and preparing the menu keep the
 * MenuProvider defaults, while building the menu and handling item taps are native methods. Under
 * the MenuProvider contract, onMenuItemSelected returns true when it consumed the tap.
 */
package com.altatro.dict.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class TransAIChatMenuCallback implements MenuProvider {
    final TransAIChatActivity activity;

    static {
        NativeUtil.classes2Ini0(733);
    }

    /**
     * Package-private, so only classes in this package can create it.
     */
    TransAIChatMenuCallback(TransAIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public native void onCreateMenu(Menu menu, MenuInflater inflater);

    @Override
    public native boolean onMenuItemSelected(MenuItem item);
}
