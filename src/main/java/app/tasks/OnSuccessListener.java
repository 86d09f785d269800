package app.tasks;

/**
 * Listener called when a {@link Task} completes successfully.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
