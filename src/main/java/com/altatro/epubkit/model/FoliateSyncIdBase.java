package com.altatro.epubkit.model;

/** What every synced reader item has: its sync id and its position (cfi) in the book. */
public class FoliateSyncIdBase {
    private String sync_id = "";
    private String cfi = "";

    public String getSync_id() {
        return sync_id;
    }

    public void setSync_id(String syncId) {
        this.sync_id = syncId;
    }

    public String getCfi() {
        return cfi;
    }

    public void setCfi(String cfi) {
        this.cfi = cfi;
    }
}
