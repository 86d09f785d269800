package com.altatro.dict.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import CompatInsets.MenuCallbacks;
import CompatInsets.MenuCallback;

public final class TransAIChatMenuCallback implements MenuCallback {
    final TransAIChatActivity activity;

    static {
        NativeUtil.classes2Ini0(733);
    }

    TransAIChatMenuCallback(TransAIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(Menu menu) {
        MenuCallbacks.onCreateMenu(this, menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuCallbacks.onPrepareMenu(this, menu);
    }

    @Override
    public native void onInflateMenu(Menu menu, MenuInflater inflater);

    @Override
    public native boolean onMenuItemSelected(MenuItem item);
}
