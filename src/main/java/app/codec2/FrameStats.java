/*
 * Immutable record of one image's width, height, rotation, format, color space, source type and
 * elapsed time, with every field public and final.
 */
package app.codec2;

public final class FrameStats {
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public final int colorSpace;
    /**
     * Milliseconds since the caller's start time, as computed by ImageEventLogger.
     */
    public final long elapsedMillis;
    public final int sourceType;

    public FrameStats(int width, int height, int rotation, int format, int colorSpace, long elapsedMillis, int sourceType) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.colorSpace = colorSpace;
        this.elapsedMillis = elapsedMillis;
        this.sourceType = sourceType;
    }
}
