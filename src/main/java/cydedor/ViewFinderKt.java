/*
 * Gives typed lookups for ten views by resource id below a root view, which is passed in as the
 * Kotlin receiver. Each method first rejects a null root. It then passes the root, one fixed id
 * and the expected class to ViewFinder.findViewById and returns that result unchanged. How the
 * search runs, and what comes back when no view matches, is decided by that helper and not here.
 */
package cydedor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import kotlin.jvm.internal.Intrinsics;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up views by id below a given root view.
 */
public final class ViewFinderKt {
    public static final TextView findTextView1(@NotNull View view) {
        // The "<this>" label names the Kotlin receiver in the exception raised for a null root,
        // and no lookup runs after that.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view_1, TextView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view_2, TextView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view_3, TextView.class);
    }

    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Asked with View.class, so callers get a plain View whatever widget this id is bound to.
        return ViewFinder.findViewById(view, R.id.plain_view, View.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.linear_layout, LinearLayout.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view_4, TextView.class);
    }

    public static final TextView findTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.text_view_5, TextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class argument must agree with the widget declared for this id; the two selectable
        // lookups differ only in the R.id they pass.
        return ViewFinder.findViewById(view, R.id.selectable_text_1, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.selectable_text_2, SelectableActionMenuTextView.class);
    }

    public static final TextView findTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only the id tells the TextView lookups apart, so editing an id here changes which view
        // every caller of this method receives.
        return ViewFinder.findViewById(view, R.id.text_view_6, TextView.class);
    }
}
