/*
 * Passes StyleMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapG argument.
 */
package app.vision.proto;

public final class StyleBuilder extends BaseBuilder implements MessageView {
    private StyleBuilder() {
        super(StyleMessage.DEFAULT_INSTANCE);
    }
    StyleBuilder(ValueKindMapG unused) {
        this();
    }
}
