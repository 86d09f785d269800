/*
 * Passes PointMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapA argument.
 */
package app.vision.proto;

public final class TextLineBuilder extends BaseBuilder implements MessageView {
    private TextLineBuilder() {
        super(PointMessage.DEFAULT_INSTANCE);
    }
    TextLineBuilder(ValueKindMapA unused) {
        this();
    }
}
