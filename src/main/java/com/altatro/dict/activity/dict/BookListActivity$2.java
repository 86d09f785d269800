/*
 * Callback for one book-page request. onResult and onFailure post a BookListSearchTask or a
 * BookListLoadTask to the UI thread. The static handleResult and handleFailure route to the
 * private helpers that change books and the views.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import app.codec.BaseCallback;
import app.device.JsonHelper;
import app.listeners.BookListLoadTask;
import app.listeners.BookListSearchTask;

public final class BookListActivity$2 implements BaseCallback<String> {
    final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(972);
    }

    BookListActivity$2(BookListActivity activity) {
        this.activity = activity;
    }

    public static void handleFailure(BookListActivity activity) {
        ԩ(activity);
    }

    public static void handleResult(String result, BookListActivity activity) {
        ԫ(result, activity);
    }

    /**
     * On failure the list keeps what it had, and only the spinner, adapter and empty view are
     * refreshed.
     */
    private static final void ԩ(BookListActivity activity) {
        BookListActivity.refreshAdapter(activity);
    }

    private static final void ԫ(String result, BookListActivity activity) {
        ArrayList<PromptDataModel.Book> books = JsonHelper.fromJsonType(result, new BookListActivity$2$1().getType());
        // Books are appended, not replaced, and a refresh clears the list before its request; for
        // example, two pages of 20 leave 40 entries.
        BookListActivity.getBooks(activity).addAll(books);
        BookListActivity.refreshAdapter(activity);
    }

    @Override
    public void onFailure(int status, Exception e) {
        activity.runOnUiThread(new BookListLoadTask(activity));
    }

    @Override
    public void onResult(String result) {
        activity.runOnUiThread(new BookListSearchTask(result, activity));
    }
}
