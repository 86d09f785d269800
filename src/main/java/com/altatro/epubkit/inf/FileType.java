package com.altatro.epubkit.inf;

/** The kinds of book file the reader opens. */
public final class FileType {
    public static final int TYPE_EPUB = 1;
    public static final int TYPE_PDF = 2;

    private FileType() {
    }
}
