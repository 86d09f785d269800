/*
 * Posts Runnables to an activity reached only through a WeakReference, so this poster does not
 * keep the activity alive. post throws IllegalStateException once the activity has been
 * garbage-collected; otherwise it hands the runnable to PostingActivity.post and returns itself
 * for chaining.
 */
package app.connection;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class WeakActivityPost extends Poster {
    private final WeakReference activityReference;

    @VisibleForTesting(otherwise = 2)
    WeakActivityPost(PostingActivity activity) {
        activityReference = new WeakReference<>(activity);
    }

    @Override
    @CanIgnoreReturnValue
    public final Poster post(Runnable runnable) {
        PostingActivity activity = (PostingActivity) activityReference.get();

        if (activity == null) {
            throw new IllegalStateException("The target activity has already been GC'd");
        }

        PostingActivity.post(activity, runnable);
        return this;
    }
}
