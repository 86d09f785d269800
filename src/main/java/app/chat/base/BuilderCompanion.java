/*
 * Holds one shared instance behind a private constructor, so no other instance can exist.
 */
package app.chat.base;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
public final class BuilderCompanion {
    @NotNull
    public static final BuilderCompanion INSTANCE = new BuilderCompanion();

    private BuilderCompanion() {
    }
}
