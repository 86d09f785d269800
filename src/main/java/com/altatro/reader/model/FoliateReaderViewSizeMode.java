package com.altatro.reader.model;

/** How the epub view sizes its pages; the value is what the view's script receives. */
public enum FoliateReaderViewSizeMode {
    auto(0);

    private final int value;

    FoliateReaderViewSizeMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
