package com.altatro.utils;

/** Holds the quick-search window's state; release() drops it when the feature is turned off. */
public class QuickSearchManager {
    private static QuickSearchManager instance;

    public static synchronized QuickSearchManager getInstance() {
        if (instance == null) {
            instance = new QuickSearchManager();
        }
        return instance;
    }

    public void release() {
        synchronized (QuickSearchManager.class) {
            instance = null;
        }
    }
}
