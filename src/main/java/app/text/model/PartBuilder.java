/*
 * Collects a category and an index for a Part; build may be called again after further setter
 * calls.
 */
package app.text.model;

public final class PartBuilder {
    PartCategory category;
    Integer index;

    public PartBuilder() {
    }

    public final PartBuilder setCategory(PartCategory value) {
        this.category = value;
        return this;
    }

    public final PartBuilder setIndex(Integer index) {
        // A null index throws on intValue(); the mask clears the sign bit, so -3 becomes
        // 2147483645.
        this.index = index.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final Part build() {
        return new Part(this, null);
    }
}
