/*
 * Chained builder for one nullable Float; build hands the builder to FloatSample, whose
 * constructor copies the value.
 */
package app.schema;

public final class FloatBuilder {
    private Float value;

    static Float accessValue(FloatBuilder floatBuilder) {
        return floatBuilder.value;
    }

    public final FloatBuilder setValue(Float f) {
        this.value = f;
        return this;
    }

    public final FloatSample build() {
        return new FloatSample(this, null);
    }
}
