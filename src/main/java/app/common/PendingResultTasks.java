/*
 * Turns a pending result into a Task. transform creates a completion source, registers a status
 * callback that will settle it, and returns the source's task at once. wrap passes a transform
 * built from the given wrapper, and toVoid passes a void transform; both go through transform.
 * Every call shares the one handler instance held in EMPTY_HANDLER.
 */
package app.common;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import app.api.PendingResult;
import app.api.Result2;
import app.api.ResultWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public class PendingResultTasks {
    private static final ResultHandler EMPTY_HANDLER = new EmptyResultHandler();

    @NonNull
    @Keep
    public static <R extends Result2, T extends ResultWrapper<R>> Task<T> wrap(@NonNull PendingResult<R> pendingResult,
            @NonNull T wrapper) {
        return transform(pendingResult, new WrappingTransform(wrapper));
    }

    @NonNull
    @Keep
    public static <R extends Result2, T> Task<T> transform(@NonNull PendingResult<R> pendingResult,
            @NonNull PendingResultTasks.ResultTransform<R, T> resultTransform) {
        // Every callback gets this same shared handler instance.
        ResultHandler handler = EMPTY_HANDLER;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // The returned task stays incomplete until the pending result reports a status to this
        // listener.
        pendingResult.addStatusListener(new StatusCallback(pendingResult, taskSource, resultTransform, handler));
        return taskSource.getTask();
    }

    @NonNull
    @Keep
    public static <R extends Result2> Task<Void> toVoid(@NonNull PendingResult<R> pendingResult) {
        VoidResultTransform voidTransform = new VoidResultTransform();
        return transform(pendingResult, voidTransform);
    }

    @Keep
    public interface ResultTransform<R extends Result2, T> {
        @Nullable
        @Keep
        T apply(@NonNull R result);
    }
}
