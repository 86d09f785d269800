/*
 * Holds two string constants, "url" and "local", that label where an image comes from.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public final class ImageSources {
    @NonNull
    @Keep
    public static final String SOURCE_URL = "url";
    @NonNull
    @Keep
    public static final String SOURCE_LOCAL = "local";
}
