/*
 * Click listener for one menu row; it holds the ReciteHomeFragment.MenuAdapter that created it and
 * that row's ReciteMenuItem, and the native onClick reads both.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteMenuItem;

public final class ReciteMenuItemClickListener implements View.OnClickListener
{
    public final ReciteHomeFragment.MenuAdapter host;
    public final ReciteMenuItem item;

    static {
        NativeUtil.classes3Ini0(629);
    }

    public ReciteMenuItemClickListener(ReciteHomeFragment.MenuAdapter adapter, ReciteMenuItem item) {
        this.host = adapter;
        this.item = item;
    }

    @Override
    public final native void onClick(View view);
}
