/*
 * Receives clicks on child views inside the items of a BaseQuickAdapter list and holds the
 * BookmarkManagerFragment they belong to; the handling itself is done in native code.
 */
package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final BookmarkManagerFragment fragment;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1408);
    }

    public BookmarkManagerItemChildClickListener(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter passes itself, the clicked child view and i, the position of the item that
     * contains that child.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
