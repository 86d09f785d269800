package app.tasks;

import androidx.annotation.NonNull;

/**
 * The token of a {@link CancelTokenSource}: cancel() completes its task, which runs the listeners.
 */
final class CancelToken extends CancellableTask {
    private final TaskImpl<Void> task = new TaskImpl<Void>();

    public final void cancel() {
        task.trySetResult(null);
    }

    @Override
    public final boolean isCancelled() {
        return task.isComplete();
    }

    @NonNull
    @Override
    public final CancellableTask addOnCanceledListener(@NonNull OnTokenCanceledListener listener) {
        task.addOnSuccessListener(TaskExecutors.backgroundThread, new SuccessAdapter(this, listener));
        return this;
    }
}
