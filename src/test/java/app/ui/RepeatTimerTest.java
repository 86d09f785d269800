package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The AI chat's session timer: seconds and milliseconds are read from the same count. */
public class RepeatTimerTest {

    @Test
    public void readingTheSecondsKeepsTheMilliseconds() {
        RepeatTimer timer = new RepeatTimer();
        timer.setTickCount(5);
        assertEquals(5, timer.getElapsedSeconds());
        assertEquals(5000L, timer.getElapsedMillis());
    }

    @Test
    public void secondsSetAreKeptAsMilliseconds() {
        RepeatTimer timer = new RepeatTimer();
        timer.setSeconds(5);
        assertEquals(5000L, timer.getElapsedMillis());
    }
}
