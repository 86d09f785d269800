package app.util;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The system clock: each value comes in the unit its name gives. */
@RunWith(RobolectricTestRunner.class)
public class DefaultClockTest {

    @Test
    public void clockValuesComeInTheirUnits() throws InterruptedException {
        Clock clock = DefaultClock.getInstance();
        long nanos = clock.getNanos();
        long elapsedMillis = clock.getElapsedMillis();
        long elapsedNanos = clock.getElapsedNanos();
        Thread.sleep(50);
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        long nanosPassed = clock.getNanos() - nanos;
        long elapsedMillisPassed = clock.getElapsedMillis() - elapsedMillis;
        long elapsedNanosPassed = clock.getElapsedNanos() - elapsedNanos;
        assertTrue(String.valueOf(nanosPassed), nanosPassed >= 50_000_000L && nanosPassed < 10_000_000_000L);
        assertTrue(String.valueOf(elapsedMillisPassed), elapsedMillisPassed >= 50 && elapsedMillisPassed < 10_000);
        assertTrue(String.valueOf(elapsedNanosPassed), elapsedNanosPassed >= 50_000_000L && elapsedNanosPassed < 10_000_000_000L);
    }
}
