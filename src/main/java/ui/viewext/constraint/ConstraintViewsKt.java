/*
 * Looks up a Guideline, an ImageView and a TextView inside a given View. Each uses its own fixed
 * id through ViewFinder.findView, after a null check on the view.
 */
package ui.viewext.constraint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConstraintViewsKt {
    /**
     * Guideline is the androidx ConstraintLayout helper view, so this class depends on that
     * library.
     */
    public static final Guideline findGuideline(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ၒ, Guideline.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ਵ, ImageView.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Zc, TextView.class);
    }
}
