/*
 * ThemeBuilderB ignores its FieldIndexMapE argument and passes ToggleSettings.DEFAULT_INSTANCE to
 * MessageBuilder. ToggleSettings creates it with null.
 */
package app.vision.proto;

public final class ThemeBuilderB extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private ThemeBuilderB() {
        super(null);
        throw null;
    }

    ThemeBuilderB(FieldIndexMapE unused) {
        super(ToggleSettings.DEFAULT_INSTANCE);
    }
}
