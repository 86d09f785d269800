package com.altatro.reader.model;

/** The kind of book a saved reading position belongs to. */
public enum BookTypeEnum {
    EPUB(0), PDF(1);

    private final int value;

    BookTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
