/*
 * Supplies a single-threaded scheduled executor, wrapped so callers cannot reconfigure it, and
 * initializes tracing on each call.
 */
package app.scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.tracing.Tracing;

final class DefaultSchedulerProvider implements SchedulerFactory.SchedulerProvider {

  @Override
  public final ScheduledExecutorService createScheduler() {
    Tracing.init();
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
  }
}
