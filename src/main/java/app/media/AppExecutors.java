/*
 * Runs tasks on a cached thread pool that is created on first use, or on a new thread per task if
 * creating the pool throws, and posts tasks to the main looper through a shared handler.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lightweight singleton wrapper for background task scheduling.
 */
public final class AppExecutors {
    private ExecutorService executor;
    public static final AppExecutors instance = new AppExecutors();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    /**
     * The pool is created on first call; if creation throws, the field stays null, each task gets
     * its own thread, and the next call tries to create the pool again.
     */
    private ExecutorService getExecutor() {
        if (executor == null) {
            try {
                executor = Executors.newCachedThreadPool();
            } catch (Exception e) {
                // If thread pool fails, fall back to null and we'll spawn threads directly
            }
        }
        return executor;
    }

    public void execute(Runnable task) {
        Executor pool = getExecutor();
        if (pool != null) {
            pool.execute(task);
        } else {
            new Thread(task).start();
        }
    }

    public void runOnMain(Runnable task) {
        mainHandler.post(task);
    }
}
