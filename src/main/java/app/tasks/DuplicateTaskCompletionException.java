package app.tasks;

import androidx.annotation.NonNull;

/**
 * Thrown when a task that has already completed is completed again.
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {
    private DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    @NonNull
    public static IllegalStateException of(@NonNull Task<?> task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception failure = task.getException();
        String outcome = failure != null ? "failure"
                : task.isSuccessful() ? "result " + task.getResult()
                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new DuplicateTaskCompletionException("Complete with: " + outcome, failure);
    }
}
