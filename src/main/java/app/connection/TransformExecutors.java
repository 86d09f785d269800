/*
 * Holds one ExecutorService, made by ExecutorFactory's newSingleThreadExecutor with threads named
 * "GAC_Transform" at class initialization; getExecutor always returns that instance.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import concurrent.ExecutorFactory;

public final class TransformExecutors {
    private static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        executor = ExecutorFactory.getInstance().newSingleThreadExecutor((new NamedThreadFactory("GAC_Transform")), 1);
    }
}
