/*
 * Queued create step with order 1; it replays onCreate with the captured bundle on the owner's
 * delegate when the queue is run.
 */
package app.dynamic;

import android.os.Bundle;

final class CreateStage implements PendingAction {
    final StagedLifecycle owner;
    final Bundle bundle;

    CreateStage(StagedLifecycle owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public int getOrder() {
        return 1;
    }

    @Override
    public void run(LifecycleCallbacks delegate) {
        StagedLifecycle.peekDelegate(owner).onCreate(bundle);
    }
}
