package com.altatro.epubkit.model.locators;

import app.reader.Bookmark;

/** A search hit: where it is in the book, its text in context, and its row kind. */
public class SearchLocator {
    private final Bookmark locator;
    private final String text;
    private final SearchItemType type;

    public SearchLocator(Bookmark locator, String text, SearchItemType type) {
        this.locator = locator;
        this.text = text;
        this.type = type;
    }

    public Bookmark getLocator() {
        return locator;
    }

    public String getText() {
        return text;
    }

    public SearchItemType getType() {
        return type;
    }
}
