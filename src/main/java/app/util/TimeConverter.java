package app.util;

/**
 * Utility class to handle time conversion.
 */
public final class TimeConverter {

  /**
   * Converts time in milliseconds to seconds. A value of -1 is returned unchanged.
   *
   * @param timeInMillis time in milliseconds
   * @return time in seconds
   */
  public static int millisToSeconds(int timeInMillis) {
    // -1 passes through unchanged; other values truncate toward zero, e.g. 1999 gives 1 and -999
    // gives 0.
    if (timeInMillis == -1) {
      return -1;
    }

    return timeInMillis / 1000;
  }
}
