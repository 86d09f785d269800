/*
 * RecyclerView scroll listener for a TransResultFragment. Only scroll-state changes are
 * overridden, so onScrolled keeps the default empty behaviour.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {

    static {
        NativeUtil.classes2Ini0(784);
    }

    ScrollListener(TransResultFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    final TransResultFragment fragment;
}
