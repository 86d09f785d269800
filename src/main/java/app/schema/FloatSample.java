/*
 * Immutable holder of one nullable Float, copied from a FloatBuilder at construction and returned
 * by a getter tagged 3.
 */
package app.schema;

import org.jetbrains.annotations.Nullable;

public final class FloatSample {
    private final Float value;

    FloatSample(FloatBuilder floatBuilder, FloatSampleConstructorMarker marker) {
        this.value = FloatBuilder.accessValue(floatBuilder);
    }

    @Nullable
    @FieldTag(tag = 3)
    public final Float getValue() {
        return this.value;
    }
}
