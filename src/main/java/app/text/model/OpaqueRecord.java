/*
 * Provides a field-less type; its equals and hashCode overrides throw NullPointerException, so
 * instances cannot be compared or used as keys.
 */
package app.text.model;

import org.jetbrains.annotations.Nullable;

public final class OpaqueRecord {

    public OpaqueRecord() {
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
