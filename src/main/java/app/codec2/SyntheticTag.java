package app.codec2;

/**
 * Marker type for the package-private constructor of {@link VisionCommonFactory}.
 */
public final class SyntheticTag {
}
