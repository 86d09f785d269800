/*
 * Producer side of a task. It owns one TaskImpl, hands it out through getTask, and completes it
 * through set and trySet methods that delegate unchanged.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<TResult>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(@NonNull CancellableTask cancellableTask) {
        // Attaches a CancelDelegate for this source to the cancellable task's canceled listeners.
        cancellableTask.addOnCanceledListener(new CancelDelegate(this));
    }

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Throws if the task is already complete, whereas the trySet methods return false.
     */
    public void setException(@NonNull Exception exception) {
        task.setException(exception);
    }

    public void setResult(@Nullable TResult result) {
        task.setResult(result);
    }

    public boolean trySetException(@NonNull Exception exception) {
        return task.trySetException(exception);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return task.trySetResult(result);
    }

    /**
     * Gives same-package code the concrete TaskImpl behind a source.
     */
    static TaskImpl taskOf(TaskCompletionSource taskCompletionSource) {
        return taskCompletionSource.task;
    }
}
