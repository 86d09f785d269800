/*
 * Reacts when the delete button of a SlideLayout shows or hides for the one BookmarkItem it holds;
 * the onChange handling itself is native.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideLayout;

public final class BookmarkSlideCallback implements SlideLayout.OnDelBtnShowingCallback {
    final BookmarkManagerFragment.BookmarkItem item;
    static {
        NativeUtil.classes2Ini0(1382);
    }
    BookmarkSlideCallback(BookmarkManagerFragment.BookmarkItem item) {
        this.item = item;
    }

    @Override
    public native void onChange(boolean showing);
}
