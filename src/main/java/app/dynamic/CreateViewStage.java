/*
 * Queued view-creation step with order 2. It keeps the placeholder FrameLayout returned by
 * StagedLifecycle.createView and later fills it with the delegate's own view.
 */
package app.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewStage implements PendingAction {
    final StagedLifecycle owner;
    final FrameLayout layout;
    final LayoutInflater inflater;
    final ViewGroup group;
    final Bundle bundle;

    CreateViewStage(
            StagedLifecycle owner,
            FrameLayout layout,
            LayoutInflater inflater,
            ViewGroup group,
            Bundle bundle) {
        this.owner = owner;
        this.layout = layout;
        this.inflater = inflater;
        this.group = group;
        this.bundle = bundle;
    }

    @Override
    public int getOrder() {
        return 2;
    }

    @Override
    public void run(LifecycleCallbacks delegate) {
        // Clearing first removes any error view that createView added while no delegate existed,
        // so only the delegate's view remains.
        layout.removeAllViews();
        View childView =
                StagedLifecycle.peekDelegate(owner).onCreateView(inflater, group, bundle);
        layout.addView(childView);
    }
}
