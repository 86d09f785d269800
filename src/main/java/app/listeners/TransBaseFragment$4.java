package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener bound to the translation fragment. Only scroll-state changes (idle, dragging,
 * settling) are overridden, so per-pixel onScrolled calls keep the empty default from
 * RecyclerView.
 */
class TransBaseFragment$4 extends RecyclerView.OnScrollListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1075);
    }

    TransBaseFragment$4(final TransBaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
