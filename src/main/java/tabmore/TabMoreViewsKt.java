/*
 * Gives activities and fragments typed access to a linear layout, an image view and a text view,
 * each under one fixed id. A public getter casts its host to CachedViewFinder and calls
 * findViewByIdCached on it, passing the finder itself, the id and the expected class. Activity and
 * fragment getters for the same widget make an identical call. The private host getters take a
 * finder that is already cast. A host not implementing the interface throws ClassCastException at
 * the cast.
 */
package tabmore;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

public final class TabMoreViewsKt {
    public static final LinearLayout getActivityLinearLayout(Activity activity) {
        // The activity itself serves as the finder, so the lookup goes through whatever
        // findViewByIdCached that activity provides.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.llMore, LinearLayout.class);
    }

    public static final LinearLayout getFragmentLinearLayout(Fragment fragment) {
        // The fragment is cast the same way, so it also has to implement CachedViewFinder.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.llMore, LinearLayout.class);
    }

    /**
     * This repeats the layout lookup without a cast, for a caller holding the finder.
     */
    private static final LinearLayout getHostLinearLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.llMore, LinearLayout.class);
    }

    public static final ImageView getActivityImageView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ivMore, ImageView.class);
    }

    public static final ImageView getFragmentImageView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ivMore, ImageView.class);
    }

    /**
     * This is the image lookup for callers that already hold a CachedViewFinder.
     */
    private static final ImageView getHostImageView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ivMore, ImageView.class);
    }

    public static final TextView getActivityTextView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.tvMoreName, TextView.class);
    }

    public static final TextView getFragmentTextView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.tvMoreName, TextView.class);
    }

    /**
     * This is the text view lookup for callers that already hold a CachedViewFinder, with no cast.
     */
    private static final TextView getHostTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.tvMoreName, TextView.class);
    }
}
