/*
 * Provides typed accessors for twelve views looked up from a given View by resource id. Each
 * method null-checks its receiver through Kotlin's Intrinsics, then passes the view, the id and
 * the expected class to the static ViewFinder.findView and returns its result unchanged. Unlike
 * the Activity and Fragment accessors, these need no cast of the receiver, so any View can be
 * passed.
 */
package app.sylario.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.DictSelectHandleRangeTextView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SylaRioViewsKt {
    /**
     * The receiver is the View to search. A null receiver throws in checkNotNullParameter before
     * findView is called.
     */
    public static final View getBaseView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class argument matches the declared local type, View here, and the result is
        // assigned to it without a cast.
        View findView = ViewFinder.findView(view, R.id.baseView, View.class);
        return findView;
    }

    /**
     * Only the View-based set has an accessor for iconImageView, typed as ImageView.
     */
    public static final ImageView getIconImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageView findView = ViewFinder.findView(view, R.id.iconImageView, ImageView.class);
        return findView;
    }

    public static final TextView getPrimaryTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView findView = ViewFinder.findView(view, R.id.primaryText, TextView.class);
        return findView;
    }

    public static final TextView getSecondaryTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView findView = ViewFinder.findView(view, R.id.secondaryText, TextView.class);
        return findView;
    }

    public static final View getContentView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        View findView = ViewFinder.findView(view, R.id.contentView, View.class);
        return findView;
    }

    public static final LinearLayout getContainerLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LinearLayout findView = ViewFinder.findView(view, R.id.containerLayout, LinearLayout.class);
        return findView;
    }

    public static final TextView getLabelTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView findView = ViewFinder.findView(view, R.id.labelText, TextView.class);
        return findView;
    }

    public static final TextView getValueTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView findView = ViewFinder.findView(view, R.id.valueText, TextView.class);
        return findView;
    }

    /**
     * The selectable ids are requested here as DictSelectHandleRangeTextView, while the Activity
     * and Fragment accessors request the same ids as SelectableActionMenuTextView.
     */
    public static final DictSelectHandleRangeTextView getSelectableTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        DictSelectHandleRangeTextView findView = ViewFinder.findView(view, R.id.selectableText, DictSelectHandleRangeTextView.class);
        return findView;
    }

    public static final DictSelectHandleRangeTextView getSecondSelectableTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        DictSelectHandleRangeTextView findView = ViewFinder.findView(view, R.id.secondSelectableText, DictSelectHandleRangeTextView.class);
        return findView;
    }

    /**
     * Like baseView and iconImageView, extraText has an accessor only in this View-based set.
     */
    public static final TextView getExtraTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView findView = ViewFinder.findView(view, R.id.extraText, TextView.class);
        return findView;
    }

    /**
     * Uses the same id as the Activity and Fragment footer accessors, here looked up with
     * ViewFinder.findView on the given view.
     */
    public static final TextView getFooterTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView findView = ViewFinder.findView(view, R.id.footerText, TextView.class);
        return findView;
    }
}
