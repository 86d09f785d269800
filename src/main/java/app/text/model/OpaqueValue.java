/*
 * Defines a type without fields; equals and hashCode throw NullPointerException, so instances
 * cannot be compared or stored in hashed collections.
 */
package app.text.model;

import org.jetbrains.annotations.Nullable;

public final class OpaqueValue {

    public OpaqueValue() {
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
