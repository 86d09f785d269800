/*
 * Gives an Activity or a Fragment typed access to three TextViews, found under the header,
 * subtitle and count ids. Each public accessor rejects a null receiver, casts the host to
 * CachedViewFinder, and asks that finder's findViewByIdCached for the view by resource id and
 * expected class. A private overload does the same for a caller that already holds a finder. The
 * host must therefore implement CachedViewFinder, and what comes back is decided entirely by that
 * finder.
 */
package app.recite.todayattempt;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view accessors for the item_recite_today_study_attempt layout.
 */
@SourceDebugExtension("SMAP\nItemReciteTodayStudyAttempt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReciteTodayStudyAttempt.kt\nkotlinx/android/synthetic/main/item_recite_today_study_attempt/ItemReciteTodayStudyAttemptKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemReciteTodayStudyAttempt.kt\nkotlinx/android/synthetic/main/item_recite_today_study_attempt/ItemReciteTodayStudyAttemptKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemReciteTodayStudyAttemptKt {
    /**
     * Variant for a caller already holding a CachedViewFinder: there is no null check or cast, and
     * the finder is both the callee and the first argument.
     */
    private static final TextView getTitleView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.today_study_header, TextView.class);
    }

    public static final TextView getTitleView(@NotNull Activity activity) {
        // Fails with an exception at once on a null receiver, before the cast can run.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Throws ClassCastException if the activity class does not implement CachedViewFinder;
        // there is no fallback to a plain findViewById.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.today_study_header, TextView.class);
    }

    public static final TextView getTitleView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Same rule for fragments: a Fragment subclass that is not a CachedViewFinder makes this
        // cast throw.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.today_study_header, TextView.class);
    }

    private static final TextView getSubtitleView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.attempt_subtitle, TextView.class);
    }

    public static final TextView getSubtitleView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.attempt_subtitle, TextView.class);
    }

    public static final TextView getSubtitleView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.attempt_subtitle, TextView.class);
    }

    private static final TextView getCountView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.attempt_count, TextView.class);
    }

    public static final TextView getCountView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.attempt_count, TextView.class);
    }

    /**
     * Only the id differs from the title and subtitle accessors, so a new view here needs just a
     * new id and class literal.
     */
    public static final TextView getCountView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.attempt_count, TextView.class);
    }
}
