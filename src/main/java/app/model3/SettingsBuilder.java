/*
 * Mutable, chainable builder for Settings2 whose setters overwrite one field and return this;
 * build copies current values, so later setter calls never alter settings already built.
 */
package app.model3;

public final class SettingsBuilder {
    private TextTarget target;
    private Boolean enabled;

    static TextTarget getTarget(SettingsBuilder builder) {
        return builder.target;
    }

    static Boolean getEnabled(SettingsBuilder builder) {
        return builder.enabled;
    }

    public final SettingsBuilder setEnabled(Boolean b) {
        enabled = b;
        return this;
    }

    public final SettingsBuilder setTarget(TextTarget t) {
        target = t;
        return this;
    }

    public final Settings2 build() {
        return new Settings2(this, null);
    }
}
