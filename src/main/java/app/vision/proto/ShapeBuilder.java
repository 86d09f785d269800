/*
 * Passes ShapeMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapI argument.
 */
package app.vision.proto;

public final class ShapeBuilder extends BaseBuilder implements MessageView {
    private ShapeBuilder() {
        super(ShapeMessage.DEFAULT_INSTANCE);
    }
    ShapeBuilder(ValueKindMapI unused) {
        this();
    }
}
