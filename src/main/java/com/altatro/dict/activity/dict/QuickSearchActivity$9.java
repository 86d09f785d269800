package com.altatro.dict.activity.dict;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

/**
 * Scroll listener for a list in QuickSearchActivity. onScroll receives the first visible index,
 * the visible count and the total count, and both it and onScrollStateChanged are native methods.
 */
class QuickSearchActivity$9 implements AbsListView.OnScrollListener {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1516);
    }

    QuickSearchActivity$9(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

}
