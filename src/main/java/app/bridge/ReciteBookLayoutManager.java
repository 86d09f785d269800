/*
 * LinearLayoutManager for the book list. It passes context, orientation and reverseLayout straight
 * to the superclass, and keeps the fragment so canScrollVertically can decide whether vertical
 * scrolling is allowed.
 */
package app.bridge;

import android.content.Context;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

class ReciteBookLayoutManager extends LinearLayoutManager {
    final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(276);
    }

    ReciteBookLayoutManager(final ReciteBookFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }

    @Override
    public native boolean canScrollVertically();
}
