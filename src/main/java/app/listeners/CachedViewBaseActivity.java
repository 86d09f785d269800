/*
 * Base activity that shows a single fragment, supplied by the subclass, inside a fixed container
 * layout, and answers view lookups from its own ViewCache.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.AiPromptFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

public abstract class CachedViewBaseActivity extends BaseActivity implements ViewFinder2 {
    @NotNull
    private ViewCache viewCache;

    static {
        NativeUtil.classes2Ini0(1562);
    }

    /**
     * Called on each onCreate; the fragment it returns is placed into fragment_container.
     */
    @NotNull
    public abstract AiPromptFragment getHostActivity();

    public CachedViewBaseActivity() {
        viewCache = new ViewCache();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder finder, int viewId, Class<T> viewClass) {
        // Forwards the lookup to this activity's ViewCache, which was created in the constructor.
        return viewCache.findViewByIdCached(finder, viewId, viewClass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the transaction below needs fragment_container to
        // exist.
        setContentView(R.layout.activity_translation);
        // replace drops any fragment already in the container; commit() schedules the transaction
        // and does not run it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, getHostActivity()).commit();
    }
}
