/*
 * A RecyclerView scroll listener bound to a ReciteHomeFragment; it is notified whenever a list's
 * scroll state changes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class HomeScrollListener extends RecyclerView.OnScrollListener {

    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(564);
    }

    HomeScrollListener(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

}
