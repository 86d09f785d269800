/*
 * Mutable, chainable builder for Model whose setters overwrite one field and return this; build
 * copies current values, so later setter calls never alter already built models.
 */
package app.model3;

public final class ModelBuilder {
    private TextTarget target;
    private Boolean enabled;

    static TextTarget getTarget(ModelBuilder builder) {
        return builder.target;
    }

    static Boolean getEnabled(ModelBuilder builder) {
        return builder.enabled;
    }

    public final ModelBuilder setEnabled(Boolean b) {
        enabled = b;
        return this;
    }

    public final ModelBuilder setTarget(TextTarget t) {
        target = t;
        return this;
    }

    public final Model build() {
        return new Model(this, null);
    }
}
