package com.altatro.reader.model;

/** A recently opened book as the home widgets list it: id, file path and cover (base64 image). */
public class LatestBookInfo {
    private String bookId;
    private String bookPath;
    private String cover;

    public String getBookId() {
        return bookId;
    }

    public String getBookPath() {
        return bookPath;
    }

    public String getCover() {
        return cover;
    }
}
