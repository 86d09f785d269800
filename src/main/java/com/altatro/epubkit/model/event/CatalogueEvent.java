package com.altatro.epubkit.model.event;

import java.util.ArrayList;

/** Asks the reader for the book's table of contents; the callback gets it and the current chapter. */
public class CatalogueEvent {
    public interface Callback {
        void onCatalogues(ArrayList catalogueList, String selectedHref);
    }

    private final Callback callback;

    public CatalogueEvent(Callback callback) {
        this.callback = callback;
    }

    public void getCatalogues(ArrayList catalogueList, String selectedHref) {
        if (callback != null) {
            callback.onCatalogues(catalogueList, selectedHref);
        }
    }
}
