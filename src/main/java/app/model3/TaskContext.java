package app.model3;

import annotation.Nullable2;

/**
 * Final class with no fields, bound to TaskContextAdapter in AdapterRegistrar.
 */
public final class TaskContext {
    @Override
    public final boolean equals(final @Nullable2 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
