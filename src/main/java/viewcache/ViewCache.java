package viewcache;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Caches the views of one host by id, so each is looked up once. */
public class ViewCache {
    private final SparseArray<View> views = new SparseArray<>();

    public <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass) {
        View view = views.get(id);
        if (view == null) {
            view = findInOwner(owner, id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return viewClass.cast(view);
    }

    private static View findInOwner(Object owner, int id) {
        if (owner instanceof Activity) {
            return ((Activity) owner).findViewById(id);
        }
        if (owner instanceof Fragment) {
            View root = ((Fragment) owner).getView();
            return root == null ? null : root.findViewById(id);
        }
        if (owner instanceof Dialog) {
            return ((Dialog) owner).findViewById(id);
        }
        if (owner instanceof View) {
            return ((View) owner).findViewById(id);
        }
        return null;
    }
}
