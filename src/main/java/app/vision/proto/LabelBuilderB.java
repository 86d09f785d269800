/*
 * LabelBuilderB ignores its FieldIndexMapF argument and passes ToggleOptions.DEFAULT_INSTANCE to
 * MessageBuilder.
 */
package app.vision.proto;

public final class LabelBuilderB extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private LabelBuilderB() {
        super(null);
        throw null;
    }

    LabelBuilderB(FieldIndexMapF unused) {
        super(ToggleOptions.DEFAULT_INSTANCE);
    }
}
