package com.altatro.epubkit.model;

import java.util.ArrayList;
import java.util.List;

import app.net.BookPage;

/** A table-of-contents entry with its children and its depth. */
public class TOCLinkWrapper {
    private final BookPage tocLink;
    private int indentation;
    private final List<TOCLinkWrapper> tocLinkWrappers = new ArrayList<>();

    public TOCLinkWrapper(BookPage tocLink, int indentation) {
        this.tocLink = tocLink;
        this.indentation = indentation;
    }

    public BookPage getTocLink() {
        return tocLink;
    }

    public int getIndentation() {
        return indentation;
    }

    public void setLevel(int level) {
        this.indentation = level;
    }

    public List<TOCLinkWrapper> getTocLinkWrappers() {
        return tocLinkWrappers;
    }

    public void addChild(TOCLinkWrapper child) {
        tocLinkWrappers.add(child);
    }
}
