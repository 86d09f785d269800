/*
 * Forwards a finished task's outcome into a TaskCompletionSource. Before forwarding, it drops
 * every pending callback and message on the handler. Success is checked first, then cancellation,
 * which goes to the CancelToken rather than the source.
 */
package app.tasks;

import app.os.MainHandler;

public final class CompletionForwarder implements OnCompleteListener {
    public final MainHandler handler;
    public final TaskCompletionSource source;
    public final CancelToken canceler;

    public CompletionForwarder(MainHandler handler, TaskCompletionSource source, CancelToken canceler) {
        this.handler = handler;
        this.source = source;
        this.canceler = canceler;
    }

    @Override
    public final void onComplete(Task task) {
        handler.removeCallbacksAndMessages(null);
        TaskCompletionSource taskSource = this.source;
        if (task.isSuccessful()) {
            taskSource.trySetResult(task.getResult());
        } else if (task.isCanceled()) {
            canceler.cancel();
        } else {
            Exception exception = task.getException();
            // Throws NullPointerException if a failed task reports no exception, before anything
            // is forwarded.
            exception.getClass();
            taskSource.trySetException(exception);
        }
    }
}
