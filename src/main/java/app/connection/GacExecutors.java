/*
 * Holds one ExecutorService, created at class initialization by ExecutorFactory with threads named
 * "GAC_Executor"; every getExecutor call returns that same instance.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import concurrent.ExecutorFactory;

public final class GacExecutors {
    private static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        executor = ExecutorFactory.getInstance().newThreadPool(2, new NamedThreadFactory("GAC_Executor"), 2);
    }
}
