package com.altatro.epubkit.model.event;

import com.altatro.epubkit.model.ReaderObsoleteAnnotation;

/**
 * Asks the reader to move an old annotation into the new store (type 1, the callback hears if it
 * worked) or to show the highlight at a position (type 2).
 */
public class UpdateHighlightEvent {
    public interface MigrateCallback {
        void onMigrated(boolean success);
    }

    private final int eventType;
    private final ReaderObsoleteAnnotation annotation;
    private final MigrateCallback callback;
    private final String cfi;

    public UpdateHighlightEvent(ReaderObsoleteAnnotation annotation, MigrateCallback callback) {
        this.eventType = 1;
        this.annotation = annotation;
        this.callback = callback;
        this.cfi = null;
    }

    public UpdateHighlightEvent(String cfi) {
        this.eventType = 2;
        this.annotation = null;
        this.callback = null;
        this.cfi = cfi;
    }

    public int getEventType() {
        return eventType;
    }

    public ReaderObsoleteAnnotation getAnnotation() {
        return annotation;
    }

    public String getCfi() {
        return cfi;
    }

    public void migrateCompleted(boolean success) {
        if (callback != null) {
            callback.onMigrated(success);
        }
    }
}
