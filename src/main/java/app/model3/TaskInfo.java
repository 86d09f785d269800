/*
 * Final model class bound to TaskInfoAdapter. It has no fields and overrides equals and hashCode.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class TaskInfo {
    @Override
    public final boolean equals(final @Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
