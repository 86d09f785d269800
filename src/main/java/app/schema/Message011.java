package app.schema;

import annotations.Nullable2;

/**
 * Registered with its encoder in TypeRegistry.register; overrides equals and hashCode.
 */
public final class Message011 {
    @Override // java.lang.Object
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
