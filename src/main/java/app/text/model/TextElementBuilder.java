/*
 * Stores TextElement attributes through chained setters that keep each argument as given, null
 * included, and build passes the current values to a new TextElement.
 */
package app.text.model;

public final class TextElementBuilder {
    TextMode mode;
    TextStyle style;
    StrokeType type;
    OpaqueFont font;
    OpaqueColor color;
    TextFrame frame;

    public TextElementBuilder() {
    }

    public final TextElementBuilder setFrame(TextFrame value) {
        this.frame = value;
        return this;
    }

    public final TextElementBuilder setType(StrokeType value) {
        this.type = value;
        return this;
    }

    public final TextElementBuilder setStyle(TextStyle value) {
        this.style = value;
        return this;
    }

    public final TextElementBuilder setColor(OpaqueColor value) {
        this.color = value;
        return this;
    }

    public final TextElementBuilder setFont(OpaqueFont value) {
        this.font = value;
        return this;
    }

    public final TextElementBuilder setMode(TextMode value) {
        this.mode = value;
        return this;
    }

    /**
     * Each call makes a new element while the builder keeps its values, so further setter calls
     * followed by another build produce variants.
     */
    public final TextElement build() {
        return new TextElement(this, null);
    }
}
