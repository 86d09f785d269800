package app.util;

import androidx.annotation.Keep;

/**
 * An interface for classes that return the current time.
 */
@Keep
@Keep
public interface Clock {
  /**
   * Each method fixes its unit by name; do not mix the millis and nanos values.
   */
  @Keep
  long getTimeMillis();

  @Keep
  long getNanos();

  @Keep
  long getElapsedMillis();

  @Keep
  long getElapsedNanos();
}
