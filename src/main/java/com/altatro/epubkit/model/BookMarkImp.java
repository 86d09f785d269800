package com.altatro.epubkit.model;

/** A bookmark: the book, its chapter (section) and page. */
public class BookMarkImp {
    private String markId;
    private String bookId;
    private int section;
    private int page;
    private boolean migrate;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isMigrate() {
        return migrate;
    }
}
