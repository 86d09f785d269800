package com.altatro.pdf;

/** The table of contents handed from the reader to the contents screen, and the chosen entry. */
public class OutlineActivityData {
    public OutlineItem[] items;
    public int position;
    private static OutlineActivityData singleton;

    public static void set(OutlineActivityData data) {
        singleton = data;
    }

    public static OutlineActivityData get() {
        if (singleton == null) {
            singleton = new OutlineActivityData();
        }
        return singleton;
    }
}
