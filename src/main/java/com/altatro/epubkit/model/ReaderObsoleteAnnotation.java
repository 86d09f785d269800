package com.altatro.epubkit.model;

/** A highlight of the old reader, in the form the new reader imports it. */
public class ReaderObsoleteAnnotation {
    public static final Companion Companion = new Companion();

    private final String uuid;
    private final String content;
    private final String note;
    private final String type;
    private final long date;

    public ReaderObsoleteAnnotation(String uuid, String content, String note, String type, long date) {
        this.uuid = uuid;
        this.content = content;
        this.note = note;
        this.type = type;
        this.date = date;
    }

    public static final class Companion {
        public ReaderObsoleteAnnotation from(HighlightImpl impl) {
            return new ReaderObsoleteAnnotation(impl.getUUID(), impl.getContent(), impl.getNote(), impl.getType(),
                    impl.getDate());
        }
    }
}
