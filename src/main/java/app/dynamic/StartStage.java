/*
 * Queued start step with order 4; once the delegate exists, it replays onStart on the owner's
 * delegate.
 */
package app.dynamic;

final class StartStage implements PendingAction {
    final StagedLifecycle owner;

    StartStage(StagedLifecycle owner) {
        this.owner = owner;
    }

    @Override
    public int getOrder() {
        return 4;
    }

    @Override
    public void run(LifecycleCallbacks delegate) {
        StagedLifecycle.peekDelegate(owner).onStart();
    }
}
