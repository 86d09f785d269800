/*
 * Routes item clicks from a BaseQuickAdapter list to the static dispatchItemClick method on
 * BookmarkManagerFragment, together with the fragment captured at construction.
 */
package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookmarkManagerFragment fragment;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1407);
    }

    public BookmarkManagerItemClickListener(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // All four values pass through unchanged: i is the clicked item's position as the adapter
        // reports it, and the fragment is given explicitly because the method is static.
        BookmarkManagerFragment.dispatchItemClick(fragment, baseQuickAdapter, view, i);
    }
}
