/*
 * Item click listener that holds a TransStylesAddedActivity.StyleAdapter and its
 * TransStylesAddedActivity. Its onItemClick is native and gets the event's adapter, view and
 * position.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class StylesAddedItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final TransStylesAddedActivity.StyleAdapter adapter;
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(527);
    }

    /**
     * The adapter comes first and the activity second here, the reverse of StylesLibItemClick, so
     * check the argument order when building either listener.
     */
    public StylesAddedItemClick(TransStylesAddedActivity.StyleAdapter adapter, TransStylesAddedActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
