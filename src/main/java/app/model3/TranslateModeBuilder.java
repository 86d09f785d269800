/*
 * Chainable builder holding one TranslateMode; build wraps the current mode, null if never set, in
 * a new TranslateResult.
 */
package app.model3;

public final class TranslateModeBuilder {
    private TranslateMode mode;

    static TranslateMode getMode(TranslateModeBuilder builder) {
        return builder.mode;
    }

    public final TranslateModeBuilder setMode(TranslateMode m) {
        mode = m;
        return this;
    }

    public final TranslateResult build() {
        return new TranslateResult(this, null);
    }
}
