package com.altatro.epubkit.model;

import java.util.ArrayList;
import java.util.List;

/** The book facts the reader page reports: id, title, cover (base64 image) and contents. */
public class ReaderCompactBookInfo {
    private String bookId;
    private String title;
    private String coverBase64;
    private List<TOCItem> toc;

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverBase64() {
        return coverBase64;
    }

    /** The whole table of contents, sub-entries included, in reading order. */
    public List<TOCItem> loadAllToc() {
        if (toc == null) {
            return null;
        }
        List<TOCItem> all = new ArrayList<>();
        for (TOCItem item : toc) {
            all.addAll(item.loadAllToc(0));
        }
        return all;
    }
}
