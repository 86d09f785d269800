package app.scheduling;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory and provider for scheduling APIs.
 */
@Deprecated
@Keep
public class SchedulerFactory {

  /**
   * Set once on the first getInstance call and never replaced afterwards.
   */
  private static SchedulerProvider provider;

  private SchedulerFactory() {}

  /** Returns the SchedulerProvider singleton instance. */
  @Deprecated
  @Keep
  @NonNull
  public static synchronized SchedulerProvider getInstance() {
    // Created lazily. Because the method is synchronized, concurrent first calls all get the same
    // provider.
    if (provider == null) {
      provider = new DefaultSchedulerProvider();
    }
    return provider;
  }

  public interface SchedulerProvider {
    /**
     * Creates a new {@link ScheduledExecutorService}.
     */
    @Deprecated
    @Keep
    @NonNull
    ScheduledExecutorService createScheduler();
  }
}
