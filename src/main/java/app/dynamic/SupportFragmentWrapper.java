/*
 * Exposes an androidx Fragment over binder through the same IFragmentWrapper contract as the
 * framework-Fragment wrapper, so callers need not know which fragment type sits behind the binder.
 * Each method forwards to the one wrapped fragment, and the inherited Stub turns incoming
 * transaction codes into these calls. The view, activity and resources leave wrapped in
 * ObjectWrapper, and related fragments leave through this class's own wrap. Views passed in are
 * unwrapped and checked before use.
 */
package app.dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.core.util.Preconditions;
import androidx.annotation.Keep;

@Keep
public final class SupportFragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * Never null, since the private constructor is reached only through wrap, which returns null
     * instead of building an instance for a null fragment.
     */
    private final Fragment fragment;

    private SupportFragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Keep
    public static SupportFragmentWrapper wrap(@Nullable Fragment fragment) {
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        }
        return null;
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    @NonNull
    public final IObjectWrapper getView() {
        return ObjectWrapper.wrap(this.fragment.getView());
    }

    @Override
    @NonNull
    public final IObjectWrapper getActivity() {
        // Wrapped so the caller receives an interface rather than the Activity object itself.
        return ObjectWrapper.wrap(this.fragment.getActivity());
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    @NonNull
    public final IObjectWrapper getResources() {
        return ObjectWrapper.wrap(this.fragment.getResources());
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final void unregisterForContextMenu(@NonNull IObjectWrapper iObjectWrapper) {
        // The cast throws ClassCastException if the wrapper held something other than a View, and
        // checkNotNull throws before a null reaches the fragment.
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }

    @Override
    @Nullable
    public final IFragmentWrapper getTargetFragment() {
        // Uses this class's wrap, so the target stays an androidx fragment wrapper; with no target
        // the result is null.
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final void registerForContextMenu(@NonNull IObjectWrapper iObjectWrapper) {
        // Register and unregister share this unwrap, cast and null check, so a wrapper accepted by
        // one is accepted by the other.
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        // The request code reaches the fragment unchanged; transaction 26 decodes it right after
        // the Intent.
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    @Nullable
    public final IFragmentWrapper getParentFragment() {
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }
}
