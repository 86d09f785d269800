package com.altatro.pdf;

import android.graphics.RectF;

/** The search hit the reader should show: its title, the text around it and its boxes. */
public class SearchTaskResult {
    public final String title;
    public final String excerpt;
    public final RectF[] searchBoxes;
    private static SearchTaskResult singleton;

    public SearchTaskResult(String title, String excerpt, RectF[] searchBoxes) {
        this.title = title;
        this.excerpt = excerpt;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return singleton;
    }

    public static void set(SearchTaskResult result) {
        singleton = result;
    }
}
