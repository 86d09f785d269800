package com.altatro.pdf;

import android.graphics.RectF;

/** The search hit the reader should show: its title, its page and its boxes. */
public class SearchTaskResult {
    public final String title;
    public final int pageNumber;
    public final RectF[] searchBoxes;
    private static SearchTaskResult singleton;

    public SearchTaskResult(String title, int pageNumber, RectF[] searchBoxes) {
        this.title = title;
        this.pageNumber = pageNumber;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return singleton;
    }

    public static void set(SearchTaskResult result) {
        singleton = result;
    }
}
