/*
 * Immutable holder of one TranslateMode built by TranslateModeBuilder; getMode returns null when
 * no mode was set.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class TranslateResult {
    private final TranslateMode mode;

    TranslateResult(TranslateModeBuilder builder, TranslateModeOptions options) {
        this.mode = TranslateModeBuilder.getMode(builder);
    }

    @Nullable
    @FieldInfo(number = 1)
    public final TranslateMode getMode() {
        return mode;
    }
}
