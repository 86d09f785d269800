/*
 * Public final class whose equals and hashCode overrides throw NullPointerException whenever
 * called.
 */
package app.codec2;

public final class Stub09 {

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
