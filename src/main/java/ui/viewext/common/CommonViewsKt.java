/*
 * Each method takes a View, rejects null, and passes it to ViewFinder.findView with one fixed id
 * and the class the result is typed as, so callers get a typed child without casting. The First,
 * Second and Third names follow no order in the ids; each method is tied only to the id it passes.
 * Changing an id here changes which view that method returns.
 */
package ui.viewext.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.google.android.flexbox.FlexboxLayout;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommonViewsKt {
    public static final TextView findFirstTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ဘ, TextView.class);
    }

    /**
     * Differs from findFirstTextView only in its id, R.id.ૐ. Both results are typed as TextView.
     */
    public static final TextView findSecondTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ૐ, TextView.class);
    }

    public static final LinearLayout findFirstLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ࡎ, LinearLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ఐ, LinearLayout.class);
    }

    public static final ImageView findFirstImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ஒ, ImageView.class);
    }

    public static final ImageView findSecondImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.t0, ImageView.class);
    }

    public static final ImageView findThirdImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.u0, ImageView.class);
    }

    /**
     * Where this method sits in the class has no effect, because each lookup is independent and
     * keeps no state between calls.
     */
    public static final TextView findThirdTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Jb, TextView.class);
    }

    /**
     * FlexboxLayout comes from the Google flexbox library, so this class needs that dependency to
     * compile.
     */
    public static final FlexboxLayout findFlexboxLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.zh, FlexboxLayout.class);
    }

    /**
     * Like the other LinearLayout lookups, this one differs only in its id, R.id.Ei.
     */
    public static final LinearLayout findThirdLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Ei, LinearLayout.class);
    }
}
