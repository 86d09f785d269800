/*
 * Long-press listener for a BaseQuickAdapter list in OblaNoBrowserFragment, holding the fragment
 * and its BookmarkLocationAdapter; the native handler gets the adapter, the item view and the
 * position.
 */
package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

// 长按事件
public final class BookmarkLocationLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final OblaNoBrowserFragment fragment;
    public final OblaNoBrowserFragment.BookmarkLocationAdapter adapter;

    public BookmarkLocationLongClickListener(OblaNoBrowserFragment fragment, OblaNoBrowserFragment.BookmarkLocationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    static {
        NativeUtil.classes2Ini0(320);
    }

    /**
     * The boolean goes back to the adapter; in BaseQuickAdapter, true marks the long press as
     * handled.
     */
    @Override
    public native boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
