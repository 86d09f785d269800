/*
 * RatioBuilderA ignores its FieldIndexMapH argument and passes RatioSettings.DEFAULT_INSTANCE to
 * MessageBuilder. RatioSettings creates it with null.
 */
package app.vision.proto;

public final class RatioBuilderA extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private RatioBuilderA() {
        super(null);
        throw null;
    }

    RatioBuilderA(FieldIndexMapH unused) {
        super(RatioSettings.DEFAULT_INSTANCE);
    }
}
