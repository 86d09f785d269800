/*
 * Listener that BookListActivity gives its BookAdapter, holding the activity and receiving
 * empty-state changes, refresh requests and book selections by position; all three handlers are
 * native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class BookListActivity$1 implements BookAdapter.BookItemListener {
    final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(970);
    }

    BookListActivity$1(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onEmptyChanged(boolean isEmpty);

    @Override
    public native void onRefresh();

    @Override
    public native void onBookSelected(int position);
}
