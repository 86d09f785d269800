/*
 * Load-more listener that holds a ReciteBookFragment. The adapter calls onLoadMoreRequested when
 * the list nears its end and more rows may be fetched.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReciteBookLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(275);
    }

    ReciteBookLoadMoreListener(final ReciteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onLoadMoreRequested();
}
