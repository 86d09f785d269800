/*
 * Passes PolylineMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * ValueKindMapH argument.
 */
package app.vision.proto;

public final class LineBuilder extends BaseBuilder implements MessageView {
    private LineBuilder() {
        super(PolylineMessage.DEFAULT_INSTANCE);
    }
    LineBuilder(ValueKindMapH unused) {
        this();
    }
}
