/*
 * Looks up the child views of a word card under a given parent View: an image button, a section
 * view, images, linear layouts, text views, flow layouts and selectable action-menu text views.
 * Each method null-checks its receiver and passes the view, one fixed id and the expected class to
 * the static ViewFinder.findView. The result comes back already typed. Numbered suffixes only tell
 * apart lookups of the same type, and methods of the same type differ only in id, so the id
 * decides which view is returned.
 */
package ui.wordcard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/* View lookups for the word card layout, relative to a parent view. */
public final class WordCardViewsKt {
    public static final ImageButton findWordCardButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The ImageButton.class token matches the declared return type, so callers receive an
        // ImageButton without casting.
        return ViewFinder.findView(view, R.id.ч, ImageButton.class);
    }

    public static final CardWordSectionView findWordCardSection(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // CardWordSectionView is a project widget, and the return type assumes the view under this
        // id is of that class.
        return ViewFinder.findView(view, R.id.ҷ, CardWordSectionView.class);
    }

    public static final ImageView findWordCardImage1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Image1 through Image9 all pass ImageView.class, so only the id tells them apart. An id
        // copied between two of them would return the same view twice.
        return ViewFinder.findView(view, R.id.ຜ, ImageView.class);
    }

    public static final ImageView findWordCardImage2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ฃ, ImageView.class);
    }

    public static final ImageView findWordCardImage3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ହ, ImageView.class);
    }

    public static final ImageView findWordCardImage4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ڹ, ImageView.class);
    }

    public static final ImageView findWordCardImage5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ਣ, ImageView.class);
    }

    public static final ImageView findWordCardImage6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Ⴟ, ImageView.class);
    }

    public static final ImageView findWordCardImage7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ա, ImageView.class);
    }

    public static final LinearLayout findWordCardLayout1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Layout1 through Layout8 are likewise told apart only by id. The numbers in their names
        // do not index anything in this code.
        return ViewFinder.findView(view, R.id.ԉ, LinearLayout.class);
    }

    public static final LinearLayout findWordCardLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Ϻ, LinearLayout.class);
    }

    public static final LinearLayout findWordCardLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʠ, LinearLayout.class);
    }

    public static final LinearLayout findWordCardLayout4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Ŋ, LinearLayout.class);
    }

    public static final TextView findWordCardText1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Text1 sits between Layout4 and Layout5 in this file, but method order has no effect
        // here, since each call stands alone.
        return ViewFinder.findView(view, R.id.ؾ, TextView.class);
    }

    public static final LinearLayout findWordCardLayout5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ழ, LinearLayout.class);
    }

    public static final LinearLayout findWordCardLayout6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ဿ, LinearLayout.class);
    }

    public static final LinearLayout findWordCardLayout7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ĝ, LinearLayout.class);
    }

    public static final ImageView findWordCardImage8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Image8 and Image9 continue the ImageView lookups after the layouts. Only the id paired
        // with each method matters at runtime.
        return ViewFinder.findView(view, R.id.y0, ImageView.class);
    }

    public static final ImageView findWordCardImage9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.A0, ImageView.class);
    }

    public static final TextView findWordCardText2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Text2 through Text11 all request TextView. A swapped id would compile and run, yet fill
        // the wrong text field.
        return ViewFinder.findView(view, R.id.W7, TextView.class);
    }

    public static final TextView findWordCardText3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ub, TextView.class);
    }

    public static final TextView findWordCardText4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.vb, TextView.class);
    }

    public static final TextView findWordCardText5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.wb, TextView.class);
    }

    public static final TextView findWordCardText6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ie, TextView.class);
    }

    public static final TextView findWordCardText7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ne, TextView.class);
    }

    public static final TextView findWordCardText8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oe, TextView.class);
    }

    public static final TextView findWordCardText9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ye, TextView.class);
    }

    public static final LinearLayout findWordCardLayout8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Oh, LinearLayout.class);
    }

    public static final SelectableActionMenuTextView findWordCardActionMenu1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Requested by its own class so callers get the subclass directly. The second action-menu
        // lookup below differs only in id.
        return ViewFinder.findView(view, R.id.Rh, SelectableActionMenuTextView.class);
    }

    public static final FlowLayout findWordCardFlowLayout1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // FlowLayout is a project layout widget. This lookup and the second flow lookup differ
        // only in id.
        return ViewFinder.findView(view, R.id.ri, FlowLayout.class);
    }

    public static final TextView findWordCardText10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.zi, TextView.class);
    }

    public static final TextView findWordCardText11(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Ai, TextView.class);
    }

    public static final FlowLayout findWordCardFlowLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Bi, FlowLayout.class);
    }

    public static final SelectableActionMenuTextView findWordCardActionMenu2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A new view follows the same shape: the null check, then findView with that view's id and
        // class.
        return ViewFinder.findView(view, R.id.Hi, SelectableActionMenuTextView.class);
    }
}
