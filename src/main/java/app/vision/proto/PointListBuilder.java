/*
 * Passes PointListMessage.DEFAULT_INSTANCE to BaseBuilder, and the package constructor ignores its
 * PointMapper argument.
 */
package app.vision.proto;

public final class PointListBuilder extends BaseBuilder implements MessageView {
    private PointListBuilder() {
        super(PointListMessage.DEFAULT_INSTANCE);
    }
    PointListBuilder(PointMapper unused) {
        this();
    }
}
