/*
 * Forwards host lifecycle calls to a delegate that may not exist yet, and queues the calls that
 * arrive before it does. The forward stages (activity created, create, create view, start, resume)
 * go through dispatchStage. That method either runs a stage at once or appends it to
 * pendingStages, merges its bundle into savedState, and asks the subclass's createDelegate to
 * supply the delegate through callback. Backward calls run on the delegate when it exists;
 * otherwise they trim the tail of the queue by stage order. The static accessors let other classes
 * in the package read and set the private fields.
 */
package app.dynamic;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.u2bc;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

import androidx.annotation.Keep;

import util.ListSorter;

@Keep
public abstract class StagedLifecycle<T extends LifecycleCallbacks> {
    /**
     * Null until assignDelegate sets it; while it is null, forward calls are queued and backward
     * calls trim the queue.
     */
    private LifecycleCallbacks delegate;

    /**
     * Collects the bundles from queued calls, so saveInstanceState can still return them before
     * the delegate exists.
     */
    @Nullable private Bundle savedState;

    /**
     * The same listener is passed to every createDelegate call.
     */
    private final DelegateListener callback = new LifecycleDispatcher(this);
    /**
     * Created when the first stage is queued; holds PendingAction objects in the order they
     * arrived.
     */
    private LinkedList pendingStages;

    @Keep
    public StagedLifecycle() {
    }

    @Keep
    public static void showPlayServicesError(@NonNull FrameLayout frameLayout) {
        // Builds a vertical LinearLayout inside the given frame with a message TextView and, when
        // a resolution Intent is available, a button that launches it. The message text and button
        // text both come from ListSorter, based on the error code obtained for the frame's
        // context.
        Context context;
        Intent resolution;
        u2bc apiAvailability = u2bc.މ();
        context = frameLayout.getContext();
        int errorCode = apiAvailability.ՠ(context);
        String errorMessage = ListSorter.getErrorString(context, errorCode);
        String errorDetails = ListSorter.getErrorActionString(context, errorCode);

        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams containerParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(containerParams);
        frameLayout.addView(linearLayout);

        TextView errorMessageView = new TextView(frameLayout.getContext());
        FrameLayout.LayoutParams wrapContent =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        errorMessageView.setLayoutParams(wrapContent);
        errorMessageView.setText(errorMessage);
        linearLayout.addView(errorMessageView);

        resolution = apiAvailability.ԫ(context, errorCode, null);
        // Without a resolution Intent, only the message is shown.
        if (resolution != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(errorDetails);
            linearLayout.addView(button);
            button.setOnClickListener(new OpenIntentClickListener(context, resolution));
        }
    }

    static LifecycleCallbacks peekDelegate(StagedLifecycle<?> lifecycle) {
        return lifecycle.delegate;
    }

    static LinkedList peekPendingStages(StagedLifecycle<?> lifecycle) {
        return lifecycle.pendingStages;
    }

    static void assignDelegate(StagedLifecycle<?> lifecycle, LifecycleCallbacks delegate) {
        lifecycle.delegate = delegate;
    }

    /**
     * The bundle argument is ignored; the saved state is simply discarded.
     */
    static void clearSavedState(StagedLifecycle<?> lifecycle, Bundle bundle) {
        lifecycle.savedState = null;
    }

    // Runs the action at once when the delegate exists; otherwise queues it and requests the delegate.
    private void dispatchStage(@Nullable Bundle bundle, PendingAction pendingAction) {
        // Each queued call invokes createDelegate again, so the subclass receives repeated
        // requests until a delegate is assigned.
        if (delegate != null) {
            pendingAction.run(delegate);
        } else {
            if (pendingStages == null) {
                pendingStages = new LinkedList();
            }
            pendingStages.add(pendingAction);

            if (bundle != null) {
                // The first bundle is cloned, so later putAll calls do not change the caller's
                // bundle; later bundles overwrite matching keys.
                if (savedState == null) {
                    savedState = (Bundle) bundle.clone();
                } else {
                    savedState.putAll(bundle);
                }
            }
            createDelegate(callback);
        }
    }

    // Drops queued stages whose order is at or after the given one.
    private void removeStagesFrom(int order) {
        // Only the tail is checked, which relies on stages being queued in rising order. Example:
        // with queued orders 0, 1, 2, 4, a call with order 4 removes the start stage and then
        // stops at 2.
        while (!pendingStages.isEmpty()
                && ((PendingAction) pendingStages.getLast()).getOrder() >= order) {
            pendingStages.removeLast();
        }
    }

    @Keep
    protected abstract void createDelegate(@NonNull DelegateListener<T> listener);

    @NonNull
    @Keep
    public T getDelegate() {
        return (T) delegate;
    }

    @Keep
    protected void showErrorView(@NonNull FrameLayout frameLayout) {
        showPlayServicesError(frameLayout);
    }

    @Keep
    public void create(@Nullable Bundle bundle) {
        dispatchStage(bundle, new CreateStage(this, bundle));
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    @Keep
    public View createView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        // A fresh container is always returned; if the delegate arrives later, CreateViewStage
        // replaces its contents.
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        dispatchStage(
                savedInstanceState,
                new CreateViewStage(this, frameLayout, inflater, viewGroup, savedInstanceState));
        if (delegate == null) {
            showErrorView(frameLayout);
        }
        return frameLayout;
    }

    @Keep
    public void destroy() {
        LifecycleCallbacks delegate = this.delegate;
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            // Drops every queued stage from create onward, keeping only activity-created (order
            // 0).
            removeStagesFrom(1);
        }
    }

    @Keep
    public void destroyView() {
        LifecycleCallbacks delegate = this.delegate;
        if (delegate != null) {
            delegate.onDestroyView();
        } else {
            // Drops the queued create-view stage and everything after it, such as start and
            // resume.
            removeStagesFrom(2);
        }
    }

    @Keep
    public void activityCreated(
            @NonNull Activity activity, @NonNull Bundle savedInstanceState, @Nullable Bundle api) {
        dispatchStage(api, new ActivityCreatedStage(this, activity, savedInstanceState, api));
    }

    @Keep
    public void lowMemory() {
        // When there is no delegate, nothing is queued and the call is dropped.
        LifecycleCallbacks delegate = this.delegate;
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }

    @Keep
    public void pause() {
        LifecycleCallbacks delegate = this.delegate;
        if (delegate != null) {
            delegate.onStop();
        } else {
            // Drops only a queued resume stage (order 5).
            removeStagesFrom(5);
        }
    }

    @Keep
    public void resume() {
        dispatchStage(null, new ResumeStage(this));
    }

    @Keep
    public void saveInstanceState(@NonNull Bundle instanceState) {
        LifecycleCallbacks delegate = this.delegate;
        if (delegate != null) {
            delegate.onSaveInstanceState(instanceState);
        } else if (savedState != null) {
            instanceState.putAll(savedState);
        }
    }

    @Keep
    public void start() {
        dispatchStage(null, new StartStage(this));
    }

    @Keep
    public void stop() {
        LifecycleCallbacks delegate = this.delegate;
        if (delegate != null) {
            delegate.onPause();
        } else {
            // Drops queued start and resume stages (orders 4 and 5).
            removeStagesFrom(4);
        }
    }
}
