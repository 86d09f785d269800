/*
 * Groups six optional attributes of one text item (mode, style, stroke type, font, color and
 * frame) as a value type built by TextElementBuilder. Each getter returns the reference captured
 * at build time, or null if that setter was never called.
 */
package app.text.model;

import org.jetbrains.annotations.Nullable;

import app.markers.ValueType;

@ValueType
public final class TextElement {
    private final TextMode mode;
    private final TextStyle style;
    private final StrokeType type;
    private final OpaqueFont font;
    private final OpaqueColor color;
    private final TextFrame frame;

    /**
     * Copies the builder's six references at construction, so reassigning builder fields
     * afterwards leaves this element as it is; the Stub25 argument is ignored.
     */
    TextElement(TextElementBuilder builder, Stub25 stub) {
        this.mode = builder.mode;
        this.style = builder.style;
        this.type = builder.type;
        this.font = builder.font;
        this.color = builder.color;
        this.frame = builder.frame;
    }

    @FieldInfo(value = 36)
    public final @Nullable TextFrame getFrame() {
        return this.frame;
    }

    @FieldInfo(value = 61)
    public final @Nullable StrokeType getType() {
        return this.type;
    }

    @FieldInfo(value = 2)
    public final @Nullable TextStyle getStyle() {
        return this.style;
    }

    @FieldInfo(value = 79)
    public final @Nullable OpaqueColor getColor() {
        return this.color;
    }

    @FieldInfo(value = 6)
    public final @Nullable OpaqueFont getFont() {
        return this.font;
    }

    @FieldInfo(value = 1)
    public final @Nullable TextMode getMode() {
        return this.mode;
    }
}
