/*
 * Holds shared executors. mainThread is the default for listeners and continuations registered
 * without an executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

public final class TaskExecutors {
    @NonNull
    public static final Executor mainThread = new MainThreadExecutor();
    static final Executor backgroundThread = new DirectExecutor();

    private TaskExecutors() {
    }
}
