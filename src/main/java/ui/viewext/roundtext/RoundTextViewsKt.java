/*
 * Returns the RoundTextView with id R.id.Kb found in a given View via ViewFinder.findView, after
 * rejecting a null view. No host cast is needed here.
 */
package ui.viewext.roundtext;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RoundTextViewsKt {
    public static final RoundTextView findRoundTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Kb, RoundTextView.class);
    }
}
