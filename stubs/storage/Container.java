package storage;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the epub parsing library's container (not served by any registry): reads the
 * entries of the epub's zip file by their path inside it.
 */
public class Container {
    private final ZipFile zip;

    public Container(ZipFile zip) {
        this.zip = zip;
    }

    /** The entry at relativePath (no leading slash), or null when the book has none. */
    public InputStream getInputStream(String relativePath) throws IOException {
        ZipEntry entry = zip.getEntry(relativePath);
        return entry == null ? null : zip.getInputStream(entry);
    }
}
