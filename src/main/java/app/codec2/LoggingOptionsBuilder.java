/*
 * Abstract builder for LoggingOptions; each setter returns the builder for chaining.
 */
package app.codec2;

public abstract class LoggingOptionsBuilder {
  public abstract LoggingOptions build();

  public abstract LoggingOptionsBuilder setEnableFirelog(boolean enableFirelog);

  public abstract LoggingOptionsBuilder setFirelogEventType(int firelogEventType);
}
