/*
 * Turns a click on a list item into a group choice: the clicked position is looked up in the
 * BookmarkLocationAdapter captured at construction, and the item found there goes to the
 * fragment's pickGroup.
 */
package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

public final class OblaNoBrowserItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OblaNoBrowserFragment.BookmarkLocationAdapter adapter;
    public final OblaNoBrowserFragment fragment;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(421);
    }

    public OblaNoBrowserItemClickListener(OblaNoBrowserFragment fragment, OblaNoBrowserFragment.BookmarkLocationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The lookup uses the stored adapter, not the baseQuickAdapter argument, so i must be a
        // valid index into the stored adapter's data.
        fragment.pickGroup(adapter.getItem(i));
    }
}
