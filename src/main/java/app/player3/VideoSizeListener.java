package app.player3;

/**
 * Used for determining video dimensions.
 */
public interface VideoSizeListener {

    /**
     * @param width The width of the video
     * @param height The height of the video
     * @param pixelWidthHeightRatio The width/height ratio
     */
    void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);

}
