package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.views.ViewCache;
import app.views.ViewFinder2;
import app.views.CachedViewFinder;

import app.annotations.NotNull;
import app.annotations.Nullable2;

public final class ReciteQuickSearchActivity extends QuickSearchActivity implements ViewFinder2 {
    @NotNull
    private ViewCache helper = new ViewCache();

    static {
        NativeUtil.classes2Ini0(953);
    }

    @Override // app.views.ViewFinder2
    @Nullable2
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cachedViewFinder, int i, Class<T> cls);
}
