/*
 * Immutable settings holder with a text target and an enabled flag, created by
 * SettingsBuilder.build, whose builder the constructor reads to copy both values.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

public final class Settings2 {
    private final TextTarget target;
    private final Boolean enabled;

    Settings2(SettingsBuilder builder, SettingsOptions options) {
        this.target = SettingsBuilder.getTarget(builder);
        this.enabled = SettingsBuilder.getEnabled(builder);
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
