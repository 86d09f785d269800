/*
 * Accumulates elapsed milliseconds from SystemClock.elapsedRealtime across start and stop calls;
 * startTime is 0 whenever it is not timing.
 */
package app.ui;

import android.os.SystemClock;

import strings.StringDecoder;

/**
 * 按 start stop restart reset getElapsed 手动控制
 */
public class StopWatch {
    private String name;
    private long elapsed;
    private long startTime;
    public boolean running;

    public StopWatch(String name) {
        this.name = name;
    }

    /**
     * Folds the running interval into elapsed and moves startTime to now, so repeated reads never
     * count time twice: started at 1000, a read at 1500 gives 500 and one at 1800 gives 800.
     */
    public long getElapsed() {
        if (startTime > 0) {
            long now = SystemClock.elapsedRealtime();
            elapsed += now - startTime;
            startTime = now;
        }
        return elapsed;
    }

    public void reset() {
        startTime = 0;
        elapsed = 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Zeroes the totals, then resumes timing only if it was running.
     */
    public void restart() {
        reset();
        if (running)
            start();
    }

    public void start() {
        running = true;
        // A second start while timing keeps the first start time.
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void stop() {
        running = false;
        if (startTime > 0) {
            elapsed += SystemClock.elapsedRealtime() - startTime;
            startTime = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
