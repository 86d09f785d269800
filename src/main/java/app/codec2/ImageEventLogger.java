/*
 * Records image construction timings. Each public method builds a FrameStats from the image
 * attributes and the time elapsed since startMillis, then passes it to VisionCommon.log under its
 * own EventKey: INPUT_IMAGE_CONSTRUCTION or ODML_IMAGE.
 */
package app.codec2;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class ImageEventLogger {
    @KeepForSdk
    public static void logInputImage(VisionCommon visionCommon, int width, int height, long startMillis, int format, int colorSpace, int rotation, int sourceType) {
        FrameStats stats = buildEvent(width, height, startMillis, format, colorSpace, rotation, sourceType);
        visionCommon.log(stats, EventKey.INPUT_IMAGE_CONSTRUCTION);
    }

    @KeepForSdk
    public static void logOdmlImage(VisionCommon visionCommon, int width, int height, long startMillis, int format, int colorSpace, int rotation, int sourceType) {
        FrameStats stats = buildEvent(width, height, startMillis, format, colorSpace, rotation, sourceType);
        visionCommon.log(stats, EventKey.ODML_IMAGE);
    }

    private static FrameStats buildEvent(int width, int height, long startMillis, int format, int colorSpace, int rotation, int sourceType) {
        // startMillis must come from SystemClock.elapsedRealtime. For example, a start of 1000
        // read at 1250 gives 250.
        long elapsedMillis = SystemClock.elapsedRealtime() - startMillis;
        return new FrameStats(width, height, rotation, format, colorSpace, elapsedMillis, sourceType);
    }
}
