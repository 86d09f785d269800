/*
 * Queued resume step with order 5, the latest stage; it replays onResume on the owner's delegate.
 */
package app.dynamic;

final class ResumeStage implements PendingAction {
    final StagedLifecycle owner;

    ResumeStage(StagedLifecycle owner) {
        this.owner = owner;
    }

    @Override
    public int getOrder() {
        return 5;
    }

    @Override
    public void run(LifecycleCallbacks delegate) {
        StagedLifecycle.peekDelegate(owner).onResume();
    }
}
