/*
 * Each public static method rejects a null root View through Intrinsics, then passes the root, one
 * fixed R.id constant and the widget class to ViewFinder.find, and returns that result typed as
 * the class. No fields exist and the methods share nothing but ViewFinder, so they can be called
 * in any order and as often as needed. Numbered variants such as findFrameLayout2 to
 * findFrameLayout4 differ from findFrameLayout only in the id they pass, so the suffix, not the
 * return type, picks the widget.
 */
package fendevan;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Finders for the reader screens, keyed to their own ids. Names such as findFrameLayout repeat the
 * soldetor ones but are a separate set, so import the right class.
 */
public final class ReaderViewExtensionsKt {
    /**
     * The id and FrameLayout.class travel as a pair, and changing one without the other makes the
     * call ask for a class the layout does not declare under that id.
     */
    public static final FrameLayout findFrameLayout(@NotNull View view) {
        // A null root fails here before ViewFinder is reached, and "<this>" is the parameter name
        // the error reports.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ࢬ, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ײ, LinearLayout.class);
    }

    public static final Button findButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.إ, Button.class);
    }

    public static final Button findButton2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ཕ, Button.class);
    }

    public static final FrameLayout findFrameLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ߤ, FrameLayout.class);
    }

    /**
     * MultiCardsLayout comes from the recite widget package, but its id is taken from the dict R
     * class like every other lookup here.
     */
    public static final MultiCardsLayout findMultiCardsLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.է, MultiCardsLayout.class);
    }

    public static final ReaderExplainPopupView findReaderExplainPopupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ब, ReaderExplainPopupView.class);
    }

    public static final CardView findCardView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Ĕ, CardView.class);
    }

    public static final FrameLayout findFrameLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Ҋ, FrameLayout.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ǣ, ImageView.class);
    }

    public static final FrameLayout findFrameLayout4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ښ, FrameLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ϖ, RelativeLayout.class);
    }

    /**
     * A ViewStub removes itself from its parent when inflate() runs, so this lookup is only
     * meaningful before the stub has been inflated.
     */
    public static final ViewStub findViewStub(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Zg, ViewStub.class);
    }
}
