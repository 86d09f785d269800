package com.altatro.epubkit.model.locators;

/** The kind of row in a search list. */
public enum SearchItemType {
    SEARCH_RESULT_ITEM
}
