/*
 * Opens BookmarkEditActivity when a view is clicked, starting it from the fragment captured at
 * construction.
 */
package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import android.content.Intent;

import com.altatro.dict.activity.trans.BookmarkEditActivity;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerClickListener implements View.OnClickListener {
    public final BookmarkManagerFragment fragment;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1386);
    }

    public BookmarkManagerClickListener(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The explicit Intent is built from the fragment's context, which Fragment.getContext
        // returns as null once the fragment is detached, so clicks must arrive only while the
        // fragment is attached.
        fragment.startActivity(new Intent(fragment.getContext(), BookmarkEditActivity.class));
    }
}
