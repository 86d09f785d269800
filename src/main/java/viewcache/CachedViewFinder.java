package viewcache;

import android.view.View;

/** A host (activity, fragment, view) whose child views are looked up by id through a cache. */
public interface CachedViewFinder {
    <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);
}
