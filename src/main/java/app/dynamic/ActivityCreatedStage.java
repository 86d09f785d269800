/*
 * Queued action with order 0, the earliest stage; once the owner's delegate exists, it replays
 * onActivityCreated with the captured activity and both bundles.
 */
package app.dynamic;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCreatedStage implements PendingAction {
    final StagedLifecycle owner;
    final Activity activity;
    final Bundle savedState;
    final Bundle bundle;

    ActivityCreatedStage(
            StagedLifecycle owner, Activity activity, Bundle savedState, Bundle bundle) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
        this.bundle = bundle;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void run(LifecycleCallbacks delegate) {
        // Reads the owner's current delegate instead of using the argument.
        StagedLifecycle.peekDelegate(owner).onActivityCreated(activity, savedState, bundle);
    }
}
