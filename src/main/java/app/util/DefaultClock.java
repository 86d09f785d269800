/*
 * Implements Clock as one shared instance that forwards each reading to the system. Wall-clock
 * millis come from System.currentTimeMillis and a monotonic nanosecond counter from
 * System.nanoTime. Time since boot, including deep sleep, comes from SystemClock.elapsedRealtime
 * and elapsedRealtimeNanos.
 */
package app.util;

import androidx.annotation.NonNull;

import android.os.SystemClock;

import androidx.annotation.Keep;

/** Clock backed by the system clocks. */
@Keep
public class DefaultClock implements Clock {

  private static final DefaultClock INSTANCE = new DefaultClock();

  private DefaultClock() {}

  @NonNull
  @Keep
  public static Clock getInstance() {
    return INSTANCE;
  }

  @Override
  public final long getTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public final long getNanos() {
    return System.nanoTime();
  }

  /* (non-Javadoc)
   * @see app.util.Clock#getElapsedMillis()
   */
  @Override
  public final long getElapsedMillis() {
    return SystemClock.elapsedRealtime();
  }

  /* (non-Javadoc)
   * @see app.util.Clock#getElapsedNanos()
   */
  @Override
  public final long getElapsedNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
