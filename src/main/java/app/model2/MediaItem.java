/*
 * Holds a media entry's position, path and label; setting the path also stores as name the part of
 * the path from the last occurrence of a decoded marker onward.
 */
package app.model2;

import app.codec.ByteStringDecoder;

public class MediaItem {
    private int position;
    private String path;
    private String label;

    public int getPosition() {
        return position;
    }

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPath(String path) {
        this.path = path;
        int index = this.path.lastIndexOf(ByteStringDecoder.decode(new byte[]{},new byte[]{}));
        // The substring starts at the marker's own index, so the name keeps the marker.
        this.name = this.path.substring(index);
    }

    private String name;

    public void setLabel(String label) {
        this.label = label;
    }
}
