/*
 * Forwards a view click to the static onGroupSelected handler on BookmarkEditActivity, along with
 * the activity captured at construction and the clicked view.
 */
package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

public final class BookmarkEditClickListener2 implements View.OnClickListener {
    public final BookmarkEditActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1374);
    }

    public BookmarkEditClickListener2(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is static, so the stored activity goes in as its first argument; a null
        // activity passed to the constructor reaches it unchecked.
        BookmarkEditActivity.onGroupSelected(activity, view);
    }
}
