package com.altatro.epubkit.model;

import app.net.BookPage;

/**
 * A bookmark together with the chapter link it points into. The epub reader's own bookmarks
 * (FoliateBookmarkModel) are wrappers without either, located by their cfi.
 */
public class BookMarkWrapper extends FoliateSyncIdBase {
    private final BookMarkImp markLocal;
    private final BookPage markLink;

    public BookMarkWrapper() {
        this(null, null);
    }

    public BookMarkWrapper(BookMarkImp markLocal, BookPage markLink) {
        this.markLocal = markLocal;
        this.markLink = markLink;
    }

    public BookMarkImp getMarkLocal() {
        return markLocal;
    }

    public BookPage getMarkLink() {
        return markLink;
    }
}
