/*
 * Looks up three views of one layout from either a Fragment or an Activity: a RecyclerView under
 * R.id.auto_close_list, and two TextViews under R.id.auto_close_first_text and
 * R.id.auto_close_second_text. Each public method null-checks its receiver, casts it to
 * CachedViewFinder, and calls findViewByIdCached on it, passing the finder itself, the id and the
 * expected class. The receiver must implement CachedViewFinder, or the cast throws
 * ClassCastException before any lookup. The private overloads run the same lookup for a receiver
 * already typed as the finder.
 */
package app.view.autoclose;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nDialogBottomAutoClosePlay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomAutoClosePlay.kt\nkotlinx/android/synthetic/main/dialog_bottom_auto_close_play/DialogBottomAutoClosePlayKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogBottomAutoClosePlay.kt\nkotlinx/android/synthetic/main/dialog_bottom_auto_close_play/DialogBottomAutoClosePlayKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class DialogBottomAutoClosePlayKt {
    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast is not checked at compile time. A Fragment that does not implement
        // CachedViewFinder fails here, so the host class must implement that interface.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.auto_close_list, RecyclerView.class);
    }

    public static final TextView findFirstTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.auto_close_first_text, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.auto_close_second_text, TextView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // This uses the same id as the Fragment overload, so the same layout gives the same view
        // whether a fragment or an activity hosts it.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.auto_close_list, RecyclerView.class);
    }

    public static final TextView findFirstTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.auto_close_first_text, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.auto_close_second_text, TextView.class);
    }

    /**
     * This skips the null check and the cast because the argument is already a finder. For the
     * same id it runs the same lookup as the public overloads.
     */
    private static final RecyclerView findRecyclerView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.auto_close_list, RecyclerView.class);
    }

    private static final TextView findFirstTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.auto_close_first_text, TextView.class);
    }

    private static final TextView findSecondTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.auto_close_second_text, TextView.class);
    }
}
