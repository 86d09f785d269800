/*
 * Immutable holder of a text target and an enabled flag, created by ModelBuilder.build, whose
 * builder the constructor reads through static getters to copy both values.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class Model {
    private final TextTarget target;
    private final Boolean enabled;

    Model(ModelBuilder builder, ModelOptions options) {
        this.target = ModelBuilder.getTarget(builder);
        this.enabled = ModelBuilder.getEnabled(builder);
    }

    @Nullable
    @FieldInfo(number = 1)
    public final TextTarget getTarget() {
        return target;
    }

    @Nullable
    @FieldInfo(number = 2)
    public final Boolean getEnabled() {
        return enabled;
    }
}
