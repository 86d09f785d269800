/*
 * Immutable holder of one non-null String; the constructor rejects null through Kotlin's
 * Intrinsics check before storing it.
 */
package app.model;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextHolder {

    @NotNull
    private final String text;

    public TextHolder(@NotNull String notNull) {
        Intrinsics.checkNotNull(notNull, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.text = notNull;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
