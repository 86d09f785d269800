/*
 * Scroll listener for the shared book's word list, holding its SharedBookDetailActivity. The
 * scroll-state and scroll-offset callbacks are both native; the activity exposes its scroll, page
 * and loading state to them through static accessors.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class SharedBookDetailActivity$1 extends RecyclerView.OnScrollListener {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(5);
    }

    SharedBookDetailActivity$1(final SharedBookDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
