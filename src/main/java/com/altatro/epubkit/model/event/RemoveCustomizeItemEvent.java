package com.altatro.epubkit.model.event;

/** Asks the reader to remove the bookmark or note with this sync id. */
public class RemoveCustomizeItemEvent {
    private final String syncId;

    public RemoveCustomizeItemEvent(String syncId) {
        this.syncId = syncId;
    }

    public String getSyncId() {
        return syncId;
    }
}
