/*
 * Extends QuickSearchActivity only by adding a ViewCache field and the ViewFinder2 method
 * findViewByIdCached, which is native. All other behavior is inherited unchanged.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReciteQuickSearchActivity extends QuickSearchActivity implements ViewFinder2 {
    /**
     * Created with the activity, so it exists before any lifecycle callback can ask for a cached
     * view.
     */
    @NotNull
    private ViewCache helper = new ViewCache();

    static {
        NativeUtil.classes2Ini0(953);
    }

    @Override // app.views.ViewFinder2
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cachedViewFinder, int i, Class<T> cls);
}
