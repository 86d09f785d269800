package com.altatro.dict.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the note tag editor: type 0 is the add-tag entry, type 1 a tag chip with its text. */
public class NoteTagItem implements MultiItemEntity {
    private final int itemType;
    private final String text;

    public NoteTagItem(int itemType, String text) {
        this.itemType = itemType;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }
}
