/*
 * ToggleBuilderA ignores its FieldIndexMapG argument and passes ToggleSettingsExt.DEFAULT_INSTANCE
 * to MessageBuilder. ToggleSettingsExt creates it with null.
 */
package app.vision.proto;

public final class ToggleBuilderA extends MessageBuilder implements MessageLike {
    // Never used; always throws.
    private ToggleBuilderA() {
        super(null);
        throw null;
    }

    ToggleBuilderA(FieldIndexMapG unused) {
        super(ToggleSettingsExt.DEFAULT_INSTANCE);
    }
}
