/*
 * BaseQuickAdapter item-click listener for a TransHomeFragment. The native onItemClick receives
 * the adapter, the tapped view and the item position.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes2Ini0(613);
    }

    public TransHomeItemClickListener(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter a, View v, int position);

    public final TransHomeFragment fragment;
}
