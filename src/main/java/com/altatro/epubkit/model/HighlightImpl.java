package com.altatro.epubkit.model;

/** A highlight or note in an epub book, as stored and synced. */
public class HighlightImpl {
    private String uuid;
    private String bookId;
    private String content;
    private String note;
    private String type;
    private String rangy;
    private Long date;
    private boolean migrate;
    private FoliateCustomizeItem foliateCustomizeItem;

    public String getUUID() {
        return uuid;
    }

    public String getBookId() {
        return bookId;
    }

    public String getContent() {
        return content;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }

    public Long getDate() {
        return date != null ? date : 0L;
    }

    /** Whether it still has to be moved to the new reader's store. */
    public boolean isMigrate() {
        return migrate;
    }

    public FoliateCustomizeItem getFoliateCustomizeItem() {
        return foliateCustomizeItem;
    }

    public void setFoliateCustomizeItem(FoliateCustomizeItem item) {
        this.foliateCustomizeItem = item;
    }
}
