/*
 * LabelBuilderA ignores its LabelOrdinalMap argument and passes LabelSettings.DEFAULT_INSTANCE to
 * MessageBuilder. LabelSettings creates it with null.
 */
package app.vision.proto;

public final class LabelBuilderA extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private LabelBuilderA() {
        super(null);
        throw null;
    }

    LabelBuilderA(LabelOrdinalMap unused) {
        super(LabelSettings.DEFAULT_INSTANCE);
    }
}
