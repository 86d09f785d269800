/*
 * Fluent builder for an AutoEventConfig. The limit stays 0 unless withLimit is called, and the
 * policy is always EventPolicy.DEFAULT.
 */
package app.codec2;

public final class EventConfigBuilder {
    private int limit;
    private final EventPolicy policy;

    public EventConfigBuilder() {
        this.policy = EventPolicy.DEFAULT;
    }

    public final EventConfigBuilder withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public final EventConfig build() {
        return new AutoEventConfig(this.limit, this.policy);
    }
}
