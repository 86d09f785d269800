/*
 * Final class whose equals and hashCode overrides each throw instead of returning a value.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class SettingsKey {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
