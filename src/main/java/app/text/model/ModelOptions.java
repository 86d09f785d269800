/*
 * Holds an immutable group of optional settings copied from a ModelOptionsBuilder: a timeout in
 * microseconds, a TextHint and three Boolean flags, each null when never set.
 */
package app.text.model;

import org.jetbrains.annotations.Nullable;

public final class ModelOptions {
    private final Long timeoutMicros;
    private final TextHint hint;
    private final Boolean flagA;
    private final Boolean flagB;
    private final Boolean flagC;

    /**
     * Takes a snapshot of the builder's fields, so later builder changes leave this object as it
     * is; the Stub04 argument is ignored, and build passes null for it.
     */
    ModelOptions(ModelOptionsBuilder builder, Stub04 stub) {
        this.timeoutMicros = builder.timeoutMicros;
        this.hint = builder.hint;
        this.flagA = builder.flagA;
        this.flagB = builder.flagB;
        this.flagC = builder.flagC;
    }

    @FieldInfo(value = 2)
    public final @Nullable TextHint getHint() {
        return this.hint;
    }

    @FieldInfo(value = 4)
    public final @Nullable Boolean getFlagB() {
        return this.flagB;
    }

    @FieldInfo(value = 5)
    public final @Nullable Boolean getFlagC() {
        return this.flagC;
    }

    @FieldInfo(value = 3)
    public final @Nullable Boolean getFlagA() {
        return this.flagA;
    }

    @FieldInfo(value = 1)
    public final @Nullable Long getTimeoutMicros() {
        return this.timeoutMicros;
    }
}
