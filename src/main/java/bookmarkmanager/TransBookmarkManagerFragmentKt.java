/*
 * Cached lookups of the bookmark list RecyclerView and the bookmark TextView for an Activity or
 * Fragment host. Each public overload null-checks its receiver, casts it to CachedViewFinder and
 * calls findViewByIdCached with the host as both target and argument, plus a fixed id and expected
 * class. The private overloads run the same call for a receiver already typed as CachedViewFinder.
 * Nothing is stored in this class, so whatever findViewByIdCached keeps belongs to the host
 * object.
 */
package bookmarkmanager;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nTransBookmarkManagerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransBookmarkManagerFragment.kt\nkotlinx/android/synthetic/main/trans_bookmark_manager_fragment/TransBookmarkManagerFragmentKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 TransBookmarkManagerFragment.kt\nkotlinx/android/synthetic/main/trans_bookmark_manager_fragment/TransBookmarkManagerFragmentKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class TransBookmarkManagerFragmentKt {
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The host must implement CachedViewFinder; an Activity that does not makes this cast
        // throw ClassCastException before any lookup happens.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The finder is passed both as receiver and as first argument, so the lookup runs against
        // the very host that was cast.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bookmarkList, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast is applied to the fragment itself, not its parent activity, so the Fragment
        // class must declare CachedViewFinder or this throws ClassCastException.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bookmarkList, RecyclerView.class);
    }

    /**
     * Skips the null check and the cast because the argument is already a CachedViewFinder.
     */
    private static final RecyclerView findRecyclerView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bookmarkList, RecyclerView.class);
    }

    /**
     * Same path as the RecyclerView lookup but for the bookmarkTextView id, with the result typed
     * as TextView.
     */
    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bookmarkTextView, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bookmarkTextView, TextView.class);
    }

    private static final TextView findTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bookmarkTextView, TextView.class);
    }
}
