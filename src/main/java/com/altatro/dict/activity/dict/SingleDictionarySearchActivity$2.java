/*
 * Scroll listener for the SingleDictionarySearchActivity list. It stores only its owning activity,
 * whose access$ accessors expose scrollOffset and the scrollbar to the native onScrolled.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class SingleDictionarySearchActivity$2 extends RecyclerView.OnScrollListener {
    final SingleDictionarySearchActivity this$0;

    static {
        NativeUtil.classes2Ini0(303);
    }

    SingleDictionarySearchActivity$2(final SingleDictionarySearchActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onScrolled(RecyclerView recyclerView, int i, int i2);
}
