package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Play services executor factory (its internal, unpublished class): makes the
 * fixed-size pools that the GoogleApiClient plumbing runs on. The priority hint is not used.
 */
public final class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public ExecutorService newThreadPool(int threads, ThreadFactory threadFactory, int priority) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(pool);
    }

    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority) {
        return newThreadPool(1, threadFactory, priority);
    }
}
