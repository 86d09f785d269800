/*
 * Gives activities and fragments typed access to a container view and two text views. Each getter
 * casts the host to CachedViewFinder and asks it for one fixed id with the expected class. The
 * activity and fragment variants differ only in parameter type and end in the same
 * findViewByIdCached call, with the finder passed as its own first argument. A host that does not
 * implement CachedViewFinder makes the cast throw ClassCastException before any lookup runs. The
 * private host variants skip the cast and take a finder directly.
 */
package nortemex;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

public final class NorteMexViewsKt {
    public static final View getActivityView(Activity activity) {
        // Nothing checks the type before this cast, so an Activity without the interface fails
        // right here.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.containerView, View.class);
    }

    public static final View getFragmentView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.containerView, View.class);
    }

    /**
     * Makes the same lookup as the two public container getters, for a caller that already holds a
     * CachedViewFinder.
     */
    private static final View getHostView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.containerView, View.class);
    }

    public static final TextView getActivityFirstTextView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.remotion_sentence_en_tv, TextView.class);
    }

    public static final TextView getFragmentFirstTextView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.remotion_sentence_en_tv, TextView.class);
    }

    private static final TextView getHostFirstTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.remotion_sentence_en_tv, TextView.class);
    }

    public static final TextView getActivitySecondTextView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.remotion_sentence_cn_tv, TextView.class);
    }

    public static final TextView getFragmentSecondTextView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.remotion_sentence_cn_tv, TextView.class);
    }

    private static final TextView getHostSecondTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.remotion_sentence_cn_tv, TextView.class);
    }
}
