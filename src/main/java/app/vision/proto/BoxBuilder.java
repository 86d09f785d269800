/*
 * Passes BoxMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapE argument.
 */
package app.vision.proto;

public final class BoxBuilder extends BaseBuilder implements MessageView {
    private BoxBuilder() {
        super(BoxMessage.DEFAULT_INSTANCE);
    }
    BoxBuilder(ValueKindMapE unused) {
        this();
    }
}
