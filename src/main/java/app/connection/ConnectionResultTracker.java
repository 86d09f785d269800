/*
 * Collects one ConnectionResult per client key and settles a single task once every key has
 * reported. The constructor seeds a map with each callback's client key, and each setResult fills
 * in one entry. When the last result arrives, the task fails with an exception built from the
 * whole result map if any result failed; otherwise it completes with the map of messages passed to
 * setResult.
 */
package app.connection;

import org.jetbrains.annotations.Nullable;

import collection.SmallMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Set;

import api.ConnectionsFailedException;
import api.JsCallback;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public final class ConnectionResultTracker {
    private final SmallMap results;
    private final TaskCompletionSource taskSource;
    private final SmallMap errorMessages;
    private int pendingCount;
    private boolean hasFailure;

    public ConnectionResultTracker(Iterable callbacks) {
        this.taskSource = new TaskCompletionSource();
        this.hasFailure = false;
        this.errorMessages = new SmallMap();
        this.results = new SmallMap();
        Iterator iterator = callbacks.iterator();

        while (iterator.hasNext()) {
            JsCallback callback = (JsCallback) iterator.next();
            this.results.put(callback.getClientKey(), null);
        }

        // Duplicate client keys collapse in the map, so they count once; with no callbacks the
        // count starts at zero and nothing here settles the task.
        this.pendingCount = this.results.keySet().size();
    }

    public final Task getTask() {
        return this.taskSource.getTask();
    }

    public final Set getResultKeys() {
        return this.results.keySet();
    }

    public final void setResult(ClientKey key, ConnectionResult result, @Nullable String message) {
        this.results.put(key, result);
        this.errorMessages.put(key, message);
        --this.pendingCount;
        // A single result for which މ() returns false makes the whole task fail, even if every
        // other result passes.
        if (!result.މ()) {
            this.hasFailure = true;
        }

        // Example: with three keys, the third setResult takes the count from 1 to 0 and settles
        // the task.
        if (this.pendingCount == 0) {
            if (this.hasFailure) {
                SmallMap failedResults = this.results;
                ConnectionsFailedException exception = new ConnectionsFailedException(failedResults);
                this.taskSource.setException(exception);
            } else {
                this.taskSource.setResult(this.errorMessages);
            }
        }

    }
}
