/*
 * Fans each log event out to a list of sinks chosen at construction from the logging options.
 */
package app.codec2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.VisibleForTesting;

public final class MultiLogSink implements LogSink {
  @VisibleForTesting
  final List handlers = new ArrayList();

  /**
   * A CctLogger is added only when Firelog is enabled. Otherwise the list stays empty and log does
   * nothing.
   */
  public MultiLogSink(Context context, LoggingOptions events) {
    if (events.getEnableFirelog()) {
      this.handlers.add(new CctLogger(context, events));
    }

  }

  @Override
  public final void log(LogEventBuilder event) {
    Iterator iterator = this.handlers.iterator();

    while(iterator.hasNext()) {
      LogSink logger = (LogSink)iterator.next();
      logger.log(event);
    }

  }
}
