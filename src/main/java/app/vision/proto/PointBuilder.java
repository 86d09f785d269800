/*
 * Passes LineMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapF argument.
 */
package app.vision.proto;

public final class PointBuilder extends BaseBuilder implements MessageView {
    private PointBuilder() {
        super(LineMessage.DEFAULT_INSTANCE);
    }
    PointBuilder(ValueKindMapF unused) {
        this();
    }
}
