/*
 * Supplies the options menu for a BookmarkManagerFragment through the MenuProvider interface,
 * holding the fragment it acts on. Creating the menu and handling a selected item are native,
 * while preparing and closing fall through to the interface's default methods.
 * invokeCreateMenuListener forwards a fragment and a view to a native static handler.
 */
package com.altatro.dict.activity.trans;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class BookmarkMenuCallback implements MenuProvider {
    final BookmarkManagerFragment fragment;
    static {
        NativeUtil.classes2Ini0(1938);
    }

    BookmarkMenuCallback(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static void invokeCreateMenuListener(BookmarkManagerFragment fragment, View view) {
        onCreateMenu$lambda0(fragment, view);
    }

    @Override
    public native boolean onMenuItemSelected(MenuItem item);

    @Override
    public native void onCreateMenu(Menu menu, MenuInflater inflater);

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    static final private native void onCreateMenu$lambda0(BookmarkManagerFragment bookmarkManagerFragment, View view);
    }
