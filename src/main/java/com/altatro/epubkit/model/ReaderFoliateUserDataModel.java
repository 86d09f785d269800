package com.altatro.epubkit.model;

import java.util.ArrayList;

/** A book's user data in the reader: its bookmarks and annotations, and the old reader's book id. */
public class ReaderFoliateUserDataModel {
    private String oldBookId;
    private ArrayList<FoliateBookmarkModel> bookmarkList;
    private ArrayList<FoliateCustomizeItem> annotationList;

    public String getOldBookId() {
        return oldBookId;
    }

    public void setOldBookId(String oldBookId) {
        this.oldBookId = oldBookId;
    }

    public ArrayList<FoliateBookmarkModel> getBookmarkList() {
        return bookmarkList;
    }

    public ArrayList<FoliateCustomizeItem> getAnnotationList() {
        return annotationList;
    }
}
