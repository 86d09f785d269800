package com.altatro.reader.model;

/** The state of a translation the reader page asked for; value is what the page script reads. */
public enum FoliateTranslationState {
    LOADING(0), SUCCESS(1), FAILURE(2);

    private final int value;

    FoliateTranslationState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
