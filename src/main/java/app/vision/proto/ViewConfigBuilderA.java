/*
 * ViewConfigBuilderA ignores its FieldIndexMapA argument and passes ViewConfig.DEFAULT_INSTANCE to
 * MessageBuilder. ViewConfig creates it with null.
 */
package app.vision.proto;

public final class ViewConfigBuilderA extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private ViewConfigBuilderA() {
        super(null);
        throw null;
    }

    ViewConfigBuilderA(FieldIndexMapA unused) {
        super(ViewConfig.DEFAULT_INSTANCE);
    }
}
