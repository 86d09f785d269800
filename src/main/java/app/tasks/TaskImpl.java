/*
 * Implements a task that completes once, with a result, an exception or cancellation, and passes
 * that outcome to queued listeners and continuations. Each registration wraps its argument in a
 * forwarder or chain, enqueues it on completionNotifier, then calls notifyIfComplete so
 * registrations made after completion still run. Completion methods set done under lock and hand
 * the queue to drain only after releasing it. Activity-scoped variants also register the forwarder
 * with TaskOnStopCallback so that activity's onStop clears it.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards done, result and exception. cancelled is volatile so isCanceled can read it without
     * taking this lock.
     */
    private final Object lock = new Object();
    private final CallbackQueue completionNotifier = new CallbackQueue();

    /**
     * Set by setResult, setException, cancel or a trySet method and never cleared; each of them
     * tests it first.
     */
    private boolean done;
    @Nullable
    private Object result;
    private Exception exception;
    private volatile boolean cancelled;

    private void checkComplete() {
        // Preconditions.checkState throws IllegalStateException while the task is unfinished.
        Preconditions.checkState(done, "Task is not yet complete");
    }

    private void checkNotCanceled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    private void checkNotComplete() {
        if (done) {
            // Called under lock by setException and setResult, so a second completion throws
            // instead of overwriting the first outcome.
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    // Runs the queued listeners right away if the task has already finished.
    private void notifyIfComplete() {
        synchronized (lock) {
            if (!done) {
                return;
            }
        }
        // Runs after the synchronized block, so the queue is processed without holding lock.
        completionNotifier.drain(this);
    }

    @Override
    @NonNull
    public Task<TResult> addOnCanceledListener(@NonNull Activity activity,
                                               @NonNull OnCanceledListener listener) {
        // Activity variants take no executor and always deliver on the main thread.
        CancelForwarder forwarder = new CancelForwarder(TaskExecutors.mainThread, listener);
        completionNotifier.enqueue(forwarder);

        // Registering with the activity lets its onStop clear this forwarder. The completion check
        // comes last so a task that has already finished delivers immediately.
        TaskOnStopCallback.getOrCreate(activity).addCallback(forwarder);
        notifyIfComplete();

        return this;
    }

    @Override
    @NonNull
    public Task<TResult> addOnCanceledListener(@NonNull Executor executor,
                                               @NonNull OnCanceledListener listener) {
        CancelForwarder forwarder = new CancelForwarder(executor, listener);
        completionNotifier.enqueue(forwarder);

        notifyIfComplete();
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        // Without an executor, delivery is on the main thread; every executor-less overload below
        // uses the same default.
        return addOnCanceledListener(TaskExecutors.mainThread, listener);
    }

    @Override
    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                               @NonNull OnCompleteListener<TResult> listener) {
        CompleteForwarder forwarder = new CompleteForwarder(TaskExecutors.mainThread, listener);
        completionNotifier.enqueue(forwarder);

        TaskOnStopCallback.getOrCreate(activity).addCallback(forwarder);
        notifyIfComplete();

        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull Executor executor,
                                               @NonNull OnCompleteListener<TResult> onCompleteListener) {
        CompleteForwarder forwarder = new CompleteForwarder(executor, onCompleteListener);
        completionNotifier.enqueue(forwarder);

        notifyIfComplete();

        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.mainThread, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Activity activity,
                                              @NonNull OnFailureListener listener) {
        FailureForwarder forwarder = new FailureForwarder(TaskExecutors.mainThread, listener);
        completionNotifier.enqueue(forwarder);

        TaskOnStopCallback.getOrCreate(activity).addCallback(forwarder);
        notifyIfComplete();

        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Executor executor,
                                              @NonNull OnFailureListener listener) {
        FailureForwarder forwarder = new FailureForwarder(executor, listener);
        completionNotifier.enqueue(forwarder);

        notifyIfComplete();

        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.mainThread, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                              @NonNull OnSuccessListener<? super TResult> listener) {
        SuccessForwarder forwarder = new SuccessForwarder(TaskExecutors.mainThread, listener);
        completionNotifier.enqueue(forwarder);

        TaskOnStopCallback.getOrCreate(activity).addCallback(forwarder);
        notifyIfComplete();

        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor,
                                              @NonNull OnSuccessListener<? super TResult> listener) {
        SuccessForwarder forwarder = new SuccessForwarder(executor, listener);
        completionNotifier.enqueue(forwarder);

        notifyIfComplete();
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.mainThread, listener);
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor,
                                                                       @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The continuation's outcome goes into a fresh task that is given to ContinuationChain and
        // returned at once, before this task finishes.
        TaskImpl<TContinuationResult> taskSource = new TaskImpl<TContinuationResult>();
        ContinuationChain chain = new ContinuationChain(executor, continuation, taskSource);
        completionNotifier.enqueue(chain);

        notifyIfComplete();

        return taskSource;
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThread, continuation);
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor,
                                                                           @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // Same pattern as continueWith, but the continuation yields a Task rather than a plain
        // value.
        TaskImpl<TContinuationResult> taskSource = new TaskImpl<TContinuationResult>();
        ContinuationParent<TResult, TContinuationResult> chain = new ContinuationParent<TResult, TContinuationResult>(executor, continuation, taskSource);
        completionNotifier.enqueue(chain);

        notifyIfComplete();

        return taskSource;
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.mainThread, continuation);
    }

    @Nullable
    @Override
    public Exception getException() {
        // Returns null while unfinished, after a result, or after cancel; unlike getResult, it
        // does not check completion.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // The checks run in order: an unfinished task throws IllegalStateException, then a
            // cancelled one throws CancellationException, then a stored exception is wrapped in
            // TaskRuntimeException. Otherwise the stored result, possibly null, is cast and
            // returned.
            checkComplete();
            checkNotCanceled();

            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(@NonNull Class<X> aClass) throws X {
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();

            // Example: with aClass IOException and a stored FileNotFoundException, the exception
            // is thrown as is, while a stored IllegalStateException is wrapped below.
            // isInstance(null) is false, so a successful task skips this.
            if (aClass.isInstance(exception)) {
                throw aClass.cast(exception);
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public boolean isCanceled() {
        // Reads the volatile field without the lock.
        return cancelled;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A null result still counts as success; cancellation or any stored exception makes
            // this false.
            return done && !cancelled && exception == null;
        }
    }

    @Override
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
                                                                         SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> taskSource = new TaskImpl<TContinuationResult>();
        // TaskChain gets the success continuation and the fresh task, and the fresh task is
        // returned immediately.
        TaskChain<TResult, TContinuationResult> chain = new TaskChain<TResult, TContinuationResult>(executor, continuation, taskSource);
        completionNotifier.enqueue(chain);

        notifyIfComplete();

        return taskSource;
    }

    @Override
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(TaskExecutors.mainThread, continuation);
    }


    public final void setException(@NonNull Exception exception) {
        // The null check runs before the lock, so a null argument throws NullPointerException and
        // leaves the task unchanged.
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            checkNotComplete();

            done = true;
            this.exception = exception;
        }

        // Drained after leaving the lock, once done and exception are both set.
        completionNotifier.drain(this);
    }

    /**
     * null is a legal result, and isSuccessful is true afterwards.
     */
    public final void setResult(@Nullable Object result) {
        synchronized (lock) {
            checkNotComplete();

            done = true;
            this.result = result;
        }

        completionNotifier.drain(this);
    }

    public final boolean cancel() {
        synchronized (lock) {
            // Cancelling a finished task does nothing and returns false. Otherwise done and
            // cancelled are set together, so getResult then throws CancellationException.
            if (done) {
                return false;
            }

            done = true;
            cancelled = true;
        }

        completionNotifier.drain(this);
        return true;
    }


    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            // Unlike setException, a finished task returns false instead of throwing, so several
            // completers can race and only the first one sets the outcome.
            if (done) {
                return false;
            }

            done = true;
            this.exception = exception;
        }

        completionNotifier.drain(this);
        return true;
    }

    public final boolean trySetResult(@Nullable Object result) {
        synchronized (lock) {
            // Same first-wins rule as trySetException: a later caller gets false and the stored
            // outcome is kept.
            if (done) {
                return false;
            }

            done = true;
            this.result = result;
        }

        completionNotifier.drain(this);
        return true;
    }
}
