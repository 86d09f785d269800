/*
 * Forwards a click to the static BookListActivity.onBackClickImpl, passing the activity captured
 * at construction along with the clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListClickListener implements View.OnClickListener {
    public final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(801);
    }

    public BookListClickListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BookListActivity.onBackClickImpl(activity, view);
    }
}
