/*
 * Collects static lookups that fetch views under a given root View by fixed resource ids. Each
 * method rejects a null root, then calls ViewFinder.find with that root, one id and the class the
 * caller expects back, and returns the result unchanged; no state is kept between calls. The
 * returned types range from platform views such as TextView, ImageView, LinearLayout,
 * NestedScrollView, ViewStub and plain View to project widgets such as RootCardView,
 * RoundImageView, RoundTextView and SelectableActionMenuTextView. Because the lookups take any
 * View rather than an Activity or Fragment, the same method can be run against different inflated
 * subtrees.
 */
package wordcard;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.RootCardView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class JsCallback {
    /**
     * Asks for the plain View class, so the caller gets no widget-specific type and must cast if
     * it needs one.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ߺ, View.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ڑ, TextView.class);
    }

    /**
     * Three lookups return SelectableActionMenuTextView, each for its own id; the number in the
     * method name only tells them apart.
     */
    public static final SelectableActionMenuTextView findSelectableTextView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.х, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableTextView2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ұ, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableTextView3(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ใ, SelectableActionMenuTextView.class);
    }

    public static final RoundImageView findRoundImageView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ń, RoundImageView.class);
    }

    public static final RoundTextView findRoundTextView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ǹ, RoundTextView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.પ, TextView.class);
    }

    /**
     * Like findView, this returns a plain View, here for a different id.
     */
    public static final View findView2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ष, View.class);
    }

    /**
     * ViewFinder.find receives the passed view as its starting point, so callers must pass a view
     * whose subtree holds this id.
     */
    public static final RootCardView findRootCardView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Ⴕ, RootCardView.class);
    }

    public static final NestedScrollView findNestedScrollView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Ư, NestedScrollView.class);
    }

    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Ҡ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Ѣ, LinearLayout.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ҧ, TextView.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ങ, TextView.class);
    }

    /**
     * The second RoundImageView lookup uses a different id from findRoundImageView, so the two
     * return different views.
     */
    public static final RoundImageView findRoundImageView2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ఞ, RoundImageView.class);
    }

    public static final TextView findTextView5(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ൡ, TextView.class);
    }

    public static final TextView findTextView6(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ਊ, TextView.class);
    }

    public static final TextView findTextView7(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.ඣ, TextView.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.z0, ImageView.class);
    }

    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.B0, ImageView.class);
    }

    public static final TextView findTextView8(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.kc, TextView.class);
    }

    public static final TextView findTextView9(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.mc, TextView.class);
    }

    /**
     * Once a ViewStub has been inflated it removes itself from its parent, so a lookup by this id
     * after inflation no longer finds the stub.
     */
    public static final ViewStub findViewStub(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Yg, ViewStub.class);
    }

    public static final TextView findTextView10(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Uh, TextView.class);
    }

    public static final TextView findTextView11(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Ci, TextView.class);
    }

    /**
     * As in every method here, the null check comes before the lookup, so a null root fails with
     * an exception instead of reaching ViewFinder.find.
     */
    public static final TextView findTextView12(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        return ViewFinder.find(view, R.id.Di, TextView.class);
    }
}
