/*
 * Settles a task when a pending result reports its status. On success it reads the result, runs
 * the transform on it and sets the transformed value as the task's result. On any other status it
 * turns the status into an exception and fails the task with it. It is created and registered by
 * PendingResultTasks.transform.
 */
package app.common;

import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import app.api.PendingResult;
import app.api.Result2;

final class StatusCallback implements PendingResult.StatusListener {
    final PendingResult pendingResult;
    final TaskCompletionSource taskSource;
    final PendingResultTasks.ResultTransform transform;
    final ResultHandler resultHandler;

    StatusCallback(PendingResult pendingResult, TaskCompletionSource taskSource,
            PendingResultTasks.ResultTransform transform, ResultHandler resultHandler) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.transform = transform;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onResult(Status status) {
        // Success status
        if (status.isSuccess()) {
            // Reads the result with a zero timeout, so this callback does not wait for it.
            Result2 result2 = this.pendingResult.await(0L, TimeUnit.MILLISECONDS);
            Object result = this.transform.apply(result2);
            this.taskSource.setResult(result);
        } else {
            // A failed status never reaches the transform; the task fails with the exception built
            // from the status instead.
            Exception exception = StatusExceptions.fromStatus(status);
            this.taskSource.setException(exception);
        }

    }
}
