package app.tasks;

/**
 * Listener called when cancellation is requested on a {@link CancellableTask} token.
 */
public interface OnTokenCanceledListener {
    void onCanceled();
}
