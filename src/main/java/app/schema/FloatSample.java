package app.schema;

import annotations.Nullable2;

/**
 * The value is fixed at build time; getValue carries tag 3.
 */
public final class FloatSample {
    private final Float value;

    FloatSample(FloatBuilder floatBuilder, FloatSampleConstructorMarker marker) {
        this.value = FloatBuilder.accessValue(floatBuilder);
    }

    @Nullable2
    @FieldTag(tag = 3)
    public final Float getValue() {
        return this.value;
    }
}
