/*
 * Lazily created process-wide singleton. getInstance is synchronized so concurrent first calls
 * share one instance, and isProfilingEnabled reads the mlkit-dev-profiling flag through
 * FlagReader.
 */
package app.codec2;

import org.jetbrains.annotations.Nullable;

public final class ProfilingConfig {
    @Nullable
    private static ProfilingConfig instance;

    private ProfilingConfig() {
    }

    public static synchronized ProfilingConfig getInstance() {
        if (instance == null) {
            instance = new ProfilingConfig();
        }

        return instance;
    }

    public static final boolean isProfilingEnabled() {
        return FlagReader.readFlag("mlkit-dev-profiling");
    }
}
