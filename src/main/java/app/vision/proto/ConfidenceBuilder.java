/*
 * Passes ConfidenceMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores
 * its ValueKindMapC argument.
 */
package app.vision.proto;

public final class ConfidenceBuilder extends BaseBuilder implements MessageView {
    private ConfidenceBuilder() {
        super(ConfidenceMessage.DEFAULT_INSTANCE);
    }
    ConfidenceBuilder(ValueKindMapC unused) {
        this();
    }
}
