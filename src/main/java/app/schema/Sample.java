/*
 * Immutable snapshot of a SampleBuilder's timestamp, AppGlobals and enabled flag. Each getter may
 * return null and carries a FieldTag number: 1 for the timestamp, 2 for AppGlobals, 3 for enabled.
 */
package app.schema;

import org.jetbrains.annotations.Nullable;

public final class Sample {
    private final AppGlobals appGlobals;
    private final Boolean enabled;
    private final Long timestampMicros;

    /**
     * Reads all three values once through SampleBuilder's accessors, so setter calls made on the
     * builder afterwards do not change this Sample.
     */
    Sample(SampleBuilder sampleBuilder, SampleConstructorMarker marker) {
        this.timestampMicros = SampleBuilder.accessTimestampMicros(sampleBuilder);
        this.appGlobals = SampleBuilder.accessAppGlobals(sampleBuilder);
        this.enabled = SampleBuilder.accessEnabled(sampleBuilder);
    }

    @Nullable
    @FieldTag(tag = 2)
    public final AppGlobals getAppGlobals() {
        return this.appGlobals;
    }

    @Nullable
    @FieldTag(tag = 3)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Nullable
    @FieldTag(tag = 1)
    public final Long getTimestampMicros() {
        return this.timestampMicros;
    }
}
