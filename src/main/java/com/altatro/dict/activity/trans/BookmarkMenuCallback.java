package com.altatro.dict.activity.trans;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import menu.MenuCallbacks;
import menu.MenuCallback;

public final class BookmarkMenuCallback implements MenuCallback {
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
        MenuCallbacks.onPrepareMenu(this, menu);
    }

    @Override
    public void onDestroyMenu(Menu menu) {
        MenuCallbacks.onDestroyMenu(this, menu);
    }

    static final private native void onCreateMenu$lambda0(BookmarkManagerFragment bookmarkManagerFragment, View view);
    }
