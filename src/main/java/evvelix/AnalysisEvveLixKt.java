/*
 * Resolves six views under a given root View, each by a fixed R.id and expected class, through
 * ViewFinder.findViewById. Each method takes its View as a receiver-style argument, checks it for
 * null before the lookup, and keeps no state between calls.
 */
package evvelix;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnalysisEvveLixKt {
    public static final AppButton findAppButton(@NotNull View view) {
        // The "<this>" label names the receiver in the failure raised when the passed view is
        // null, so a null root fails here rather than inside ViewFinder.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.appButton, AppButton.class);
    }

    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Shares its name with timeviews' findImageButton but reads R.id.sheetImageButton, not
        // R.id.imageButton, so the two return different buttons for the same root.
        return ViewFinder.findViewById(view, R.id.sheetImageButton, ImageButton.class);
    }

    public static final View findPlainView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.plainView, View.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.constraintLayout, ConstraintLayout.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.recyclerView, RecyclerView.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.textView, TextView.class);
    }
}
