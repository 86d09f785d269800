/*
 * Fetches the RoundTextView with id R.id.Kb from an Activity or Fragment host. It casts the host
 * to CachedViewFinder and requests that id with RoundTextView as the type.
 * RoundTextViewsKt.findRoundTextView targets the same id but searches a plain View instead.
 */
package ui.viewext.popnote;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPopPublicNoteReport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PopPublicNoteReport.kt\nkotlinx/android/synthetic/main/pop_public_note_report/PopPublicNoteReportKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 PopPublicNoteReport.kt\nkotlinx/android/synthetic/main/pop_public_note_report/PopPublicNoteReportKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class PopPublicNoteReportKt {
    /**
     * The activity must implement CachedViewFinder; any other activity makes the cast throw
     * ClassCastException. A null activity is rejected first.
     */
    public static final RoundTextView findRoundTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Kb, RoundTextView.class);
    }

    /**
     * Fragment form of the same lookup, with the same CachedViewFinder requirement.
     */
    public static final RoundTextView findRoundTextViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.Kb, RoundTextView.class);
    }

    private static final RoundTextView findRoundTextViewInContainer(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.Kb, RoundTextView.class);
    }
}
