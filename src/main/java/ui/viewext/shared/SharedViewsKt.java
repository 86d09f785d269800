/*
 * Two lookups on any View, by ids R.id.ʻ and R.id.n9. PopSpeakingRecordDeleteKt resolves the same
 * two ids through an Activity or Fragment.
 */
package ui.viewext.shared;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SharedViewsKt {
    /**
     * The result is typed only as View, so callers cast it if they need more.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʻ, View.class);
    }

    public static final RoundTextView findRoundTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.n9, RoundTextView.class);
    }
}
