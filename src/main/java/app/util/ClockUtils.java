/*
 * Declares a class that cannot be instantiated and has no other members.
 */
package app.util;

import androidx.annotation.Keep;

@Keep
public class ClockUtils {
  private ClockUtils() {}

}
