/*
 * Resolves the same set of widget ids as the activity and fragment helpers, but each method hands
 * the given view, the id and the expected class to the static ViewFinder.findViewById. The methods
 * are independent of one another and keep no state.
 */
package view.finders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// View lookups for the bottom study list dialog layout, starting from a view.
public final class ViewFinderKt {
    /**
     * Accepts any non-null View with no interface requirement, unlike the Activity and Fragment
     * helpers, which need a CachedViewFinder host.
     */
    public static final ImageButton findImageButton(@NotNull View view) {
        // A null view is rejected here and reported under the parameter name "<this>".
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.image_button, ImageButton.class);
    }

    public static final AppButton findAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.app_button, AppButton.class);
    }

    public static final AppButton findAppButtonSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.app_button_second, AppButton.class);
    }

    /**
     * Expects plain View, so any widget at the view id matches the class argument.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.view, View.class);
    }

    public static final View findViewSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.view_second, View.class);
    }

    /**
     * Returns rate_selector typed as EuWordStudyRateSelector, looked up from the given view.
     */
    public static final EuWordStudyRateSelector findRateSelector(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.rate_selector, EuWordStudyRateSelector.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.recycler_view, RecyclerView.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view, TextView.class);
    }

    /**
     * text_view_second shares the TextView type with text_view, so only the id decides which of
     * the two is returned.
     */
    public static final TextView findTextViewSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view_second, TextView.class);
    }
}
