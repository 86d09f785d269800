/*
 * Child-view click listener for a BaseQuickAdapter that keeps a TransResultAdapter and a
 * TransResultFragment. TransResultFragment.handleItemChildClick takes these two, followed by the
 * click arguments in the same order as onItemChildClick, which is native here.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.TransResultAdapter;

public final class TransResultChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    static {
        NativeUtil.classes2Ini0(493);
    }

    public TransResultChildClickListener(TransResultAdapter adapter, TransResultFragment parentFragment) {
        this.adapter = adapter;
        this.parentFragment = parentFragment;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position);

    public final TransResultAdapter adapter;
    public final TransResultFragment parentFragment;
}
