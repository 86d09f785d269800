/*
 * Records the elapsed-realtime arrival of each frame whose timestamp is -1 and logs a performance
 * warning when such frames arrive too quickly. The sliding window and the last-warning time are
 * instance state, so each checker judges only the frames passed to it.
 */
package app.vision.frame;

import androidx.annotation.NonNull;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import androidx.annotation.Keep;

import androidx.core.util.Preconditions;

import app.vision.input.ImageFrame;

import app.common.TaggedLogger;

@Keep
public class StreamingFormatChecker {
    private static final TaggedLogger LOGGER;
    /**
     * Holds at most five arrival times, oldest first; only frames with timestamp -1 are added, so
     * other frames neither reset nor fill the window.
     */
    private final LinkedList timestamps;
    private long lastWarningTime;

    static {
        LOGGER = new TaggedLogger("StreamingFormatChecker", "");
    }

    public StreamingFormatChecker() {
        this.timestamps = new LinkedList();
        // -1 means no warning has been logged yet, so the first full, fast window warns at once.
        this.lastWarningTime = -1;
    }

    /**
     * Warns, at most once every 5 seconds, when the last 5 frames with a value of -1
     * arrived within 5 seconds.
     */
    @Keep
    public void checkFrame(@NonNull ImageFrame frame) {
        if (frame.getTimestamp() == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.timestamps.add(Long.valueOf(elapsedRealtime));
            if (this.timestamps.size() > 5) {
                this.timestamps.removeFirst();
            }
            if (this.timestamps.size() == 5) {
                // Example: entries at 1000, 2000, 3000, 4000 and 5500 ms span 4500 ms, under 5000,
                // so it warns; a sixth such frame at 6000 is silenced because only 500 ms have
                // passed since 5500.
                if (elapsedRealtime - ((Long) Preconditions.checkNotNull((Long) this.timestamps.peekFirst())).longValue() < 5000) {
                    long lastWarning = this.lastWarningTime;
                    if (lastWarning != -1) {
                        if (elapsedRealtime - lastWarning < TimeUnit.SECONDS.toMillis(5)) {
                            return;
                        }
                    }
                    this.lastWarningTime = elapsedRealtime;
                    LOGGER.warn("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }
    }
}
