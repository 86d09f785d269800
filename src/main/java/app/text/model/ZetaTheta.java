package app.text.model;

import org.jetbrains.annotations.Nullable;

/**
 * Instances cannot serve as HashMap keys or HashSet members.
 */
public final class ZetaTheta {

    // Stub: always throws NullPointerException.
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    // Stub: always throws NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }
}
