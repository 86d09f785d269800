/*
 * Item-child click listener that holds one TransStylesAddedActivity. Its onItemChildClick is
 * native and receives the adapter raising the event, the clicked child view and the item position;
 * the activity is the only stored context.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class StylesAddedItemChildClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(530);
    }

    public StylesAddedItemChildClick(TransStylesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
