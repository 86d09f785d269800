/*
 * Immutable logging settings for one library, created through builder.
 */
package app.codec2;

public abstract class LoggingOptions {
  /**
   * Presets enableFirelog to true and the event type to 1; callers can override either before
   * build.
   */
  public static LoggingOptionsBuilder builder(String libraryName) {
    DefaultLoggingOptionsBuilder builder = new DefaultLoggingOptionsBuilder();
    builder.setLibraryName(libraryName);
    builder.setEnableFirelog(true);
    builder.setFirelogEventType(1);
    return builder;
  }

  public abstract String getLibraryName();

  public abstract boolean getEnableFirelog();

  public abstract int getFirelogEventType();
}
