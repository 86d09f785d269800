/*
 * Chained setters fill a timestamp, an AppGlobals and an enabled flag, and build hands the builder
 * to Sample; that constructor copies the private values through the static accessors.
 */
package app.schema;

public final class SampleBuilder {
    private AppGlobals appGlobals;
    private Boolean enabled;
    private Long timestampMicros;

    static AppGlobals accessAppGlobals(SampleBuilder sampleBuilder) {
        return sampleBuilder.appGlobals;
    }

    static Boolean accessEnabled(SampleBuilder sampleBuilder) {
        return sampleBuilder.enabled;
    }

    static Long accessTimestampMicros(SampleBuilder sampleBuilder) {
        return sampleBuilder.timestampMicros;
    }

    public final SampleBuilder setAppGlobals(AppGlobals appGlobals) {
        this.appGlobals = appGlobals;
        return this;
    }

    public final SampleBuilder setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    /**
     * Unlike the other setters, this one throws NullPointerException when unboxing a null
     * argument. For -5 the stored value is 9223372036854775803, while 5 stays 5.
     */
    public final SampleBuilder setTimestampMicros(Long l) {
        // Clears the sign bit
        this.timestampMicros = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final Sample build() {
        return new Sample(this, null);
    }
}
