/*
 * Long-press listener for BaseQuickAdapter items that keeps a ReciteBookFragment. Under the
 * adapter's contract, the boolean returned by onItemLongClick tells whether the long press was
 * consumed.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReciteBookItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(274);
    }

    ReciteBookItemLongClickListener(final ReciteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
