/*
 * Links delegate arrival to StagedLifecycle: the delegate is stored on the owner, then each staged
 * action is replayed on it.
 */
package app.dynamic;

import java.util.Iterator;

final class LifecycleDispatcher implements DelegateListener {
    final StagedLifecycle owner;

    LifecycleDispatcher(StagedLifecycle delegateFragment) {
        this.owner = delegateFragment;
    }

    // Stores the new delegate, runs the queued actions on it and then drops the queue.
    @Override
    public final void onDelegate(LifecycleCallbacks lifecycleCallbacks) {
        StagedLifecycle.assignDelegate(this.owner, lifecycleCallbacks);
        // Actions run in list order; getOrder is not consulted here.
        Iterator it = StagedLifecycle.peekPendingStages(this.owner).iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).execute(StagedLifecycle.peekDelegate(this.owner));
        }
        // Clearing stops a later delegate from receiving the same actions again.
        StagedLifecycle.peekPendingStages(this.owner).clear();
        StagedLifecycle.clearSavedState(this.owner, null);
    }
}
