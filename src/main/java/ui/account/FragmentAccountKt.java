/*
 * Looks up the account list from either an Activity or a Fragment. The host is cast to
 * CachedViewFinder, and findViewByIdCached is called with a fixed id and RecyclerView.class. Both
 * public overloads follow the same steps, so any host passed in must implement CachedViewFinder.
 */
package ui.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/* Cached view lookups for the account fragment layout. */
@SourceDebugExtension("SMAP\nFragmentAccount.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class FragmentAccountKt {
    public static final RecyclerView findAccountList(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException if the activity does not implement CachedViewFinder.
        // Because the null check runs first, a null receiver fails before the cast is reached.
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ѡ, RecyclerView.class);
    }

    public static final RecyclerView findAccountList(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ѡ, RecyclerView.class);
    }

    /**
     * Same lookup for a caller that already holds the helper, so it needs no null check or cast.
     */
    private static final RecyclerView findAccountList(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ѡ, RecyclerView.class);
    }
}
