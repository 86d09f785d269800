/*
 * Abstract PendingResult whose overrides are all final and each run throw null, which in Java
 * raises a NullPointerException. Subclasses cannot replace these methods, so awaiting, cancelling,
 * registering listeners or callbacks, or calling then on any instance fails at once, and no result
 * is ever held.
 */
package app.connection;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import androidx.annotation.Keep;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.TransformedResult;

// Every operation is unsupported and throws.
@Keep
public abstract class TransformedPendingResult<A extends Result, B extends Result> extends PendingResult<B> {
    /**
     * The exception raised is a NullPointerException, so code that catches
     * UnsupportedOperationException will not catch it.
     */
    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener listener) {
        throw null;
    }

    @Override
    @NonNull
    public final B await() {
        throw null;
    }

    @Override
    @NonNull
    public final B await(long time, @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback, long time, @NonNull TimeUnit unit) {
        throw null;
    }

    /**
     * Chaining is impossible as well; the given transform is never invoked.
     */
    @Override
    @ResultIgnorabilityUnspecified
    @NonNull
    public final <S extends Result> TransformedResult<S> then(@NonNull ResultTransform<? super B, ? extends S> transform) {
        throw null;
    }
}
