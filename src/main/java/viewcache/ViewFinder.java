package viewcache;

import android.view.View;

/** Looks up a child view by id and checks it is of the expected class. */
public final class ViewFinder {

    public static <T extends View> T findViewById(View view, int id, Class<T> viewClass) {
        return viewClass.cast(view.findViewById(id));
    }

    public static <T extends View> T findView(View view, int id, Class<T> viewClass) {
        return findViewById(view, id, viewClass);
    }

    public static <T extends View> T find(View view, int id, Class<T> viewClass) {
        return findViewById(view, id, viewClass);
    }
}
