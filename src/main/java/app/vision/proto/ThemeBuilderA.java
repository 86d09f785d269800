/*
 * ThemeBuilderA ignores its FieldIndexMapD argument and passes ThemeSettings.DEFAULT_INSTANCE to
 * MessageBuilder. ThemeSettings creates it with null.
 */
package app.vision.proto;

public final class ThemeBuilderA extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private ThemeBuilderA() {
        super(null);
        throw null;
    }

    ThemeBuilderA(FieldIndexMapD unused) {
        super(ThemeSettings.DEFAULT_INSTANCE);
    }
}
