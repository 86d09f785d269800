package com.altatro.reader.model;

import java.util.Locale;

/** The tabs of the reader's outline screen, in their order there. */
public enum ReaderOutlineTab {
    Toc(0), Bookmark(1), Note(2), Search(3);

    public static final Companion Companion = new Companion();

    private final int index;

    ReaderOutlineTab(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static final class Companion {
        /** The tab named by the reader page ("toc", "bookmark", "note", "search"); Toc if unknown. */
        public ReaderOutlineTab fromName(String name) {
            for (ReaderOutlineTab tab : values()) {
                if (tab.name().toLowerCase(Locale.ROOT).equals(name == null ? "" : name.toLowerCase(Locale.ROOT))) {
                    return tab;
                }
            }
            return Toc;
        }
    }
}
