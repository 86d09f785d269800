/*
 * Item click listener that holds a TransStylesLibActivity and its StyleAdapter, in that
 * constructor order. Each click is forwarded to the static
 * TransStylesLibActivity.onStyleItemClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStylesLibActivity;

public final class StylesLibItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final TransStylesLibActivity activity;
    public final TransStylesLibActivity.StyleAdapter adapter;

    static {
        NativeUtil.classes2Ini0(157);
    }

    public StylesLibItemClick(TransStylesLibActivity activity, TransStylesLibActivity.StyleAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Both the stored adapter and the event's baseQuickAdapter are passed, so the handler can
        // compare them or use either; position indexes the event's adapter.
        TransStylesLibActivity.onStyleItemClick(activity, adapter, baseQuickAdapter, view, position);
    }
}
