/*
 * Lazily creates one VisionCommonFactory under the class lock and returns the VisionCommon it
 * gives for the given options. getByName always uses options built from vision-common.
 */
package app.codec2;

import org.jetbrains.annotations.Nullable;

/**
 * Gives access to the {@link VisionCommon} instance for given logging options.
 */
public final class VisionCommonProvider {
    @Nullable
    private static VisionCommonFactory factory;

    public static synchronized VisionCommon getVisionCommon(LoggingOptions options) {
        if (factory == null) {
            factory = new VisionCommonFactory(null);
        }

        return (VisionCommon)factory.get(options);
    }

    public static synchronized VisionCommon getByName(String name) {
        LoggingOptions options = LoggingOptions.builder("vision-common").build();
        return getVisionCommon(options);
    }
}
