package holder;

import app.net.PublicationData;

import storage.Container;

/**
 * Stand-in for the epub parsing library's parse result (not served by any registry): the parsed
 * publication together with the container its resources are read from.
 */
public class DownloadManager {
    private final PublicationData publication;
    private final Container container;

    public DownloadManager(PublicationData publication, Container container) {
        this.publication = publication;
        this.container = container;
    }

    public PublicationData getPublication() {
        return publication;
    }

    public Container getContainer() {
        return container;
    }
}
