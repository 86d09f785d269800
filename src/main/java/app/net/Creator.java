package app.net;

import java.io.Serializable;

/** An author or contributor named in the book's metadata. */
public class Creator implements Serializable {
    private final LocalizedText name;

    public Creator(LocalizedText name) {
        this.name = name;
    }

    public LocalizedText getName() {
        return name;
    }
}
