package app.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A parsed epub: its metadata, its resources, its reading order and its table of contents. */
public class PublicationData implements Serializable {
    private final Metadata metadata = new Metadata();
    private final List<BookPage> manifest = new ArrayList<>();
    private final List<BookPage> readingOrder = new ArrayList<>();
    private final List<BookPage> toc = new ArrayList<>();

    public Metadata getMetadata() {
        return metadata;
    }

    public List<BookPage> getManifest() {
        return manifest;
    }

    public List<BookPage> getReadingOrder() {
        return readingOrder;
    }

    public List<BookPage> getToc() {
        return toc;
    }
}
