/*
 * A deferred lifecycle step, carrying an order value, applied to a delegate.
 */
package app.dynamic;

interface PendingAction {

    int getOrder();

    void execute(LifecycleCallbacks lifecycleCallbacks);

}
