package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click listener for a BaseQuickAdapter list, bound to the translation fragment. It receives
 * the adapter, the clicked view and the item's adapter position.
 */
class TransBaseFragment$5 implements BaseQuickAdapter.OnItemClickListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1077);
    }

    TransBaseFragment$5(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
