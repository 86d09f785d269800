/*
 * Exposes the sentence recycler view of an activity or fragment by casting the host to
 * CachedViewFinder and calling findViewByIdCached with the recycler's id and class. Both public
 * getters share that call and differ only in where the cast starts. A host without the interface
 * fails with ClassCastException.
 */
package pridarel;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.remotion.RemotionSentenceRecyclerView;

import viewcache.CachedViewFinder;

public final class PridaRelViewsKt {
    public static final RemotionSentenceRecyclerView getActivityRecyclerView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.sentence_recycle_view, RemotionSentenceRecyclerView.class);
    }

    public static final RemotionSentenceRecyclerView getFragmentRecyclerView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.sentence_recycle_view, RemotionSentenceRecyclerView.class);
    }

    private static final RemotionSentenceRecyclerView getHostRecyclerView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.sentence_recycle_view, RemotionSentenceRecyclerView.class);
    }
}
