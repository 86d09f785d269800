/*
 * Final model class bound to TaskContextAdapter in AdapterRegistrar. It has no fields but
 * overrides equals and hashCode.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class TaskContext {
    @Override
    public final boolean equals(final @Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
