/*
 * Returns the calling thread's CPU time in milliseconds, read from SystemClock.
 */
package app.util;

import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Thread timer abstraction.
 */
public final class ThreadTimer {

  @Keep
  public static long getThreadTime(@NonNull Clock clock) {
    return SystemClock.currentThreadTimeMillis();
  }
}
