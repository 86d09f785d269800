/*
 * Item-child click listener that holds a TransStyleCustomActivity and its StylePromptAdapter, both
 * fixed at construction. onItemChildClick is native and receives the adapter raising the event,
 * the clicked child view and its position; nothing here ties that adapter to the stored one.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class StyleCustomItemChildClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransStyleCustomActivity activity;
    public final TransStyleCustomActivity.StylePromptAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1052);
    }

    public StyleCustomItemChildClick(TransStyleCustomActivity activity, TransStyleCustomActivity.StylePromptAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
