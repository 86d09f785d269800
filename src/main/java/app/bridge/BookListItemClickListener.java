/*
 * Item-click listener for a BaseQuickAdapter that carries a ReciteBookFragment and a list of
 * items, both captured when it is built.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class BookListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReciteBookFragment fragment;
    /**
     * Holds the list object that was passed in, not a copy, so later edits to that list show
     * through this field.
     */
    public final List items;

    static {
        NativeUtil.classes3Ini0(385);
    }

    public BookListItemClickListener(ReciteBookFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int i);
}
