package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import annotations.NotNull;
import annotations.Nullable;

import com.altatro.dict.ArticleListFragment;

import viewcache.ViewCache;
import viewcache.ViewCacheOwner;
import viewcache.ViewCacheStore;

/**
 * Article list fragment that also serves cached view lookups through its own ViewCacheStore,
 * created with the fragment.
 */
public final class TransExtraFragment extends ArticleListFragment implements ViewCacheOwner {
    @NotNull
    private ViewCacheStore viewCache = new ViewCacheStore();

    static {
        NativeUtil.classes2Ini0(212);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCache cache, int id, Class<T> viewClass);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
