/*
 * Adapts a PendingResult to the OptionalPendingResult type by casting it to BasePendingResult
 * once, in the constructor, and forwarding every call to it. A PendingResult of any other class
 * fails that cast with ClassCastException. Results are cast to R without a check; because generics
 * are erased, a mismatched type only fails where the caller uses the value.
 */
package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import androidx.annotation.Keep;

import api.OptionalPendingResult;
import api.PendingResult;
import api.Result2;
import api.ResultCallback;
import api.ResultTransform;
import api.TransformedResult;

@Keep
public final class PendingResultAdapter<R extends Result2> extends OptionalPendingResult<R> {
    /**
     * The wrapped result; all state lives there, and this class holds nothing else.
     */
    private final BasePendingResult wrappedResult;

    public PendingResultAdapter(@NonNull PendingResult pendingResult) {
        this.wrappedResult = (BasePendingResult) pendingResult;
    }

    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener listener) {
        this.wrappedResult.addStatusListener(listener);
    }

    @Override
    @NonNull
    public final R await() {
        return (R)this.wrappedResult.await();
    }

    @Override
    @NonNull
    public final R awaitTimeout(long time, @NonNull TimeUnit unit) {
        return (R)this.wrappedResult.awaitTimeout(time, unit);
    }

    @Override
    public final void cancel() {
        this.wrappedResult.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.wrappedResult.isCanceled();
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        this.wrappedResult.setResultCallback(callback);
    }

    @Override
    public final void setResultCallbackWithTimeout(@NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit unit) {
        this.wrappedResult.setResultCallbackWithTimeout(callback, time, unit);
    }

    @Override
    @NonNull
    public final <S extends Result2> TransformedResult<S> then(@NonNull ResultTransform<? super R, ? extends S> transform) {
        return this.wrappedResult.then(transform);
    }

    @Override
    @NonNull
    public final R getResult() {
        // getResult throws exactly when isDone would return false, since both test ׯ(); once that
        // test passes, the result is read through a zero-timeout awaitTimeout instead of a
        // blocking await.
        if (!this.wrappedResult.ׯ()) {
            throw new IllegalStateException("Result is not available. Check that isDone() returns true before calling get().");
        } else {
            return (R)this.wrappedResult.awaitTimeout(0L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final boolean isDone() {
        return this.wrappedResult.ׯ();
    }
}
