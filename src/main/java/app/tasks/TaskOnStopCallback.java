/*
 * Keeps one lifecycle callback per activity, stored in that activity's LifecycleFragment under a
 * fixed tag, holding weak references to completion handlers. getOrCreate looks up the tag and
 * creates a callback only when none exists; the constructor registers the new one under the same
 * tag, so later lookups find it. When the activity stops, each handler still reachable is cleared
 * and the list is emptied.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Keep;
import com.google.android.gms.common.api.internal.LifecycleFragment;

final class TaskOnStopCallback extends LifecycleCallback {
    /**
     * Weak references keep this list from holding handlers alive; entries already collected are
     * skipped in onStop.
     */
    private final List<WeakReference<CompletionHandler>> callbacks =
            new ArrayList<WeakReference<CompletionHandler>>();

    private TaskOnStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback getOrCreate(Activity activity) {
        LifecycleFragment fragment = getFragment(activity);
        TaskOnStopCallback callback;
        // Lookup and creation share the fragment's monitor so concurrent callers cannot each
        // create a callback.
        synchronized (fragment) {
            callback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
            if (callback == null) {
                callback = new TaskOnStopCallback(fragment);
            }
        }
        return callback;
    }

    // Clears every still-referenced handler once the activity stops.
    @Keep
    @Override
    public final void onStop() {
        synchronized (callbacks) {
            for (WeakReference<CompletionHandler> reference : callbacks) {
                CompletionHandler callback = reference.get();
                if (callback != null) {
                    callback.clear();
                }
            }
            // After emptying, a later stop affects only handlers added after this point.
            callbacks.clear();
        }
    }

    public final void addCallback(CompletionHandler callback) {
        // Locks the same list monitor that onStop iterates under.
        synchronized (callbacks) {
            callbacks.add(new WeakReference<CompletionHandler>(callback));
        }
    }
}
