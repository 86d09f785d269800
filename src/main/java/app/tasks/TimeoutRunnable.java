/*
 * Fails a completion source with a new TimeoutException when run. Because trySetException is used,
 * a source that has already completed keeps its outcome.
 */
package app.tasks;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource taskCompletionSource;

    public TimeoutRunnable(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        TimeoutException timeoutException = new TimeoutException();
        taskCompletionSource.trySetException(timeoutException);
    }
}
