/*
 * Final class with no fields that overrides equals and hashCode; TypeRegistry registers
 * Message011Encoder for it.
 */
package app.schema;

import org.jetbrains.annotations.Nullable;

public final class Message011 {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
