package app.net;

import java.io.Serializable;

/** A text of the book's metadata, such as its title or a contributor's name. */
public class LocalizedText implements Serializable {
    private final String value;

    public LocalizedText(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
