package app.util;

import androidx.annotation.Keep;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * An interface for classes that return the current time.
 */
@Keep
@ShowFirstParty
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
