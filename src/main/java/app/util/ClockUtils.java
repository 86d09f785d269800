package app.util;

import app.common.Keep;

@Keep
public class ClockUtils {
  /**
   * Private constructor and no members, so the class cannot be instantiated.
   */
  private ClockUtils() {}

}
