/*
 * Accumulates ModelOptions values through chained setters and creates the immutable ModelOptions
 * in build.
 */
package app.text.model;

public final class ModelOptionsBuilder {
    Long timeoutMicros;
    TextHint hint;
    Boolean flagA;
    Boolean flagB;
    Boolean flagC;

    public ModelOptionsBuilder() {
    }

    /**
     * Stores the flag as given, null included, so getFlagB then returns null.
     */
    public final ModelOptionsBuilder setFlagB(Boolean flag) {
        this.flagB = flag;
        return this;
    }

    public final ModelOptionsBuilder setFlagC(Boolean flag) {
        this.flagC = flag;
        return this;
    }

    /**
     * Only this setter transforms its input: a null Long throws NullPointerException on unboxing,
     * and a negative value loses its sign bit, so -1 becomes Long.MAX_VALUE.
     */
    public final ModelOptionsBuilder setTimeoutMicros(Long micros) {
        this.timeoutMicros = micros & 9223372036854775807L;
        return this;
    }

    public final ModelOptionsBuilder setHint(TextHint hint) {
        this.hint = hint;
        return this;
    }

    public final ModelOptionsBuilder setFlagA(Boolean flag) {
        this.flagA = flag;
        return this;
    }

    public final ModelOptions build() {
        return new ModelOptions(this, null);
    }
}
