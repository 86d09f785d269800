package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.altatro.dict.ArticleListFragment;

import viewcache.ViewCache;
import viewcache.CachedViewFinder;


/**
 * Article list fragment that also serves cached view lookups through its own ViewCache,
 * created with the fragment.
 */
public final class TransExtraFragment extends ArticleListFragment implements CachedViewFinder {
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes2Ini0(212);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cache, int id, Class<T> viewClass);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
