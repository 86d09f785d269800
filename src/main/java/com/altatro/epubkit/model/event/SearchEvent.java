package com.altatro.epubkit.model.event;

import com.altatro.epubkit.model.BookSearchResult;

/** Between the search screen and the reader: 1 search for a text, 2 results came, 3 stop searching. */
public class SearchEvent {
    private final int eventType;
    private String searchText;
    private BookSearchResult searchResult;

    public SearchEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public boolean isSearchResult() {
        return eventType == 2;
    }

    public BookSearchResult getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(BookSearchResult searchResult) {
        this.searchResult = searchResult;
    }
}
