package com.altatro.epubkit.model;

import app.net.BookPage;

/** A bookmark together with the chapter link it points into. */
public class BookMarkWrapper {
    private final BookMarkImp markLocal;
    private final BookPage markLink;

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
