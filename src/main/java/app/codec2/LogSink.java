/*
 * Destination that accepts built log events and decides where each goes.
 */
package app.codec2;

public interface LogSink {
  void log(LogEventBuilder event);
}
