/*
 * Resolves two views from an Activity or Fragment that implements CachedViewFinder: a plain View
 * under R.id.ʻ and a RoundTextView under R.id.n9. Each id has an activity form, a fragment form
 * and a private form that takes the finder directly. All of them call findViewByIdCached with the
 * finder passed both as receiver and as first argument. SharedViewsKt looks up the same two ids
 * from a plain View.
 */
package ui.viewext.speakingrecord;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPopSpeakingRecordDelete.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PopSpeakingRecordDelete.kt\nkotlinx/android/synthetic/main/pop_speaking_record_delete/PopSpeakingRecordDeleteKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 PopSpeakingRecordDelete.kt\nkotlinx/android/synthetic/main/pop_speaking_record_delete/PopSpeakingRecordDeleteKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class PopSpeakingRecordDeleteKt {
    /**
     * The cast throws ClassCastException if the activity does not implement CachedViewFinder. A
     * null activity is rejected before the cast.
     */
    public static final View findFirstView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ʻ, View.class);
    }

    /**
     * Fragment counterpart of findFirstView; the fragment must implement CachedViewFinder.
     */
    public static final View findFirstViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ʻ, View.class);
    }

    private static final View findFirstViewInContainer(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.ʻ, View.class);
    }

    /**
     * Same pattern as findFirstView, but the R.id.n9 result is typed as RoundTextView.
     */
    public static final RoundTextView findSecondRoundTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.n9, RoundTextView.class);
    }

    /**
     * Fragment form of findSecondRoundTextView, with the same cast requirement.
     */
    public static final RoundTextView findSecondRoundTextViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.n9, RoundTextView.class);
    }

    private static final RoundTextView findSecondRoundTextViewInContainer(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.n9, RoundTextView.class);
    }
}
