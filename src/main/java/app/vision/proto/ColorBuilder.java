/*
 * Passes ColorMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapD argument.
 */
package app.vision.proto;

public final class ColorBuilder extends BaseBuilder implements MessageView {
    private ColorBuilder() {
        super(ColorMessage.DEFAULT_INSTANCE);
    }
    ColorBuilder(ValueKindMapD unused) {
        this();
    }
}
