/*
 * Translation screen that puts a TransSearchFragment into fragment_container. The fragment is
 * built once through TranslationInvokeFunction and cached in lazyBinding, and
 * getTranslationViewModel returns it. Cached view lookups go to this activity's own ViewCache. The
 * speak and copy click handlers are private natives reached through access$ bridges, and
 * auto-translate, refresh, toolbar setup and the translating flag setter are native too.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.ToolbarFragment;
import app.callbacks.TranslationInvokeFunction;
import app.listeners.TransSearchFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

public final class TranslationActivity extends BaseActivity implements ViewFinder2 {
    private boolean isTranslating;
    @NotNull
    private final Lazy lazyBinding = LazyKt.lazy(new TranslationInvokeFunction(this));
    @NotNull
    private ViewCache stateHolder = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1802);
    }

    /**
     * Bridge to createViewModel, which builds a new fragment on every call, unlike
     * getTranslationViewModel, which returns the cached one.
     */
    public static TransSearchFragment access$createViewModel(TranslationActivity activity) {
        return createViewModel(activity);
    }

    /**
     * Static bridges that forward the activity and the clicked view to the private native copy and
     * speak handlers.
     */
    public static void access$onCopyClick(TranslationActivity activity, View view) {
        onCopyClick(activity, view);
    }

    public static void access$onSpeakClick(TranslationActivity activity, View view) {
        onSpeakClick(activity, view);
    }

    private static final TransSearchFragment createViewModel(TranslationActivity activity) {
        return new TransSearchFragment();
    }

    private static final native void onSpeakClick(TranslationActivity activity, View view);

    private static final native void onCopyClick(TranslationActivity activity, View view);

    public final native boolean isAutoTranslate();

    @NotNull
    public final TransSearchFragment getTranslationViewModel() {
        // The lazy value must be a TransSearchFragment, or this cast throws ClassCastException.
        return (TransSearchFragment) lazyBinding.getValue();
    }

    public final native void refreshTranslation();

    public final native void setupToolbar(ToolbarFragment fragment, Toolbar toolbar);

    public final native void setTranslating(boolean translating);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        // commit() only schedules the transaction, unlike commitNow, so the fragment is not yet
        // attached when onCreate returns; code that needs its views has to wait for a later
        // callback.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, getTranslationViewModel()).commit();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder thisRef, int viewId, Class<T> viewClass) {
        // Lookups go to this activity's own stateHolder, so cached views never cross between
        // activity instances.
        return stateHolder.findViewByIdCached(thisRef, viewId, viewClass);
    }
}
