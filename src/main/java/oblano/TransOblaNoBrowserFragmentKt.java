/*
 * Cached lookup of the groupList RecyclerView for an Activity or Fragment host: each public
 * overload rejects a null receiver, casts it to CachedViewFinder and calls findViewByIdCached on
 * it with the host itself as argument. The private overload runs the same call for a receiver that
 * is already of that type.
 */
package oblano;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nTransOblaNoBrowserFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransOblaNoBrowserFragment.kt\nkotlinx/android/synthetic/main/trans_bookmark_group_browser_fragment/TransOblaNoBrowserFragmentKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 TransOblaNoBrowserFragment.kt\nkotlinx/android/synthetic/main/trans_bookmark_group_browser_fragment/TransOblaNoBrowserFragmentKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class TransOblaNoBrowserFragmentKt {
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A host that does not implement CachedViewFinder fails here with ClassCastException, so
        // the Activity or Fragment class must declare that interface.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.groupList, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.groupList, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.groupList, RecyclerView.class);
    }
}
