/*
 * Each public static method returns one widget from the dict layouts: it rejects a null root View,
 * then passes the root, a fixed R.id constant and the class to type the result as to
 * ViewFinder.find, and returns that result unchanged. No fields exist, so the calls are
 * independent and can run in any order. Several widget types appear under many ids, for example
 * four ItemLearningCompleteView finders and ten TextView finders, and only the numeric suffix
 * tells them apart. Because numbering restarts for each type, findTextView2 and findRoundTextView2
 * are unrelated lookups.
 */
package soldetor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;
import com.altatro.dict.ui.widget.ItemLearningCompleteView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.widget.CountIndicatorView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DictViewExtensionsKt {
    /**
     * Typing the result as CheckInWeekView lets callers use its own methods without a cast, so the
     * id must name a view of this class in the inflated layout.
     */
    public static final CheckInWeekView findCheckInWeekView(@NotNull View view) {
        // The check runs first, so a null root surfaces as an error naming "<this>" rather than
        // failing inside ViewFinder.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ஈ, CheckInWeekView.class);
    }

    /**
     * Three ConstraintLayout finders exist, and this one, findConstraintLayout2 and
     * findConstraintLayout3 share a return type but not an id.
     */
    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ň, ConstraintLayout.class);
    }

    /**
     * Typed only as View, so the class argument places no constraint on the widget under this id,
     * and callers get only View members unless they cast.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ཨ, View.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Ѷ, FrameLayout.class);
    }

    /**
     * A Guideline never draws but remains a child in the hierarchy, so the lookup still finds it,
     * and setGuidelineBegin, setGuidelineEnd or setGuidelinePercent on the result moves it.
     */
    public static final Guideline findGuideline(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.й, Guideline.class);
    }

    public static final Guideline findGuideline2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.θ, Guideline.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ի, ImageView.class);
    }

    /**
     * CountIndicatorView comes from the recite widget package, while its id comes from the dict R
     * class.
     */
    public static final CountIndicatorView findCountIndicatorView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ທ, CountIndicatorView.class);
    }

    /**
     * All four ItemLearningCompleteView finders share one return type, so swapping their suffixes
     * still compiles and only shows up at runtime as the wrong item changing.
     */
    public static final ItemLearningCompleteView findItemLearningCompleteView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Ɔ, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView findItemLearningCompleteView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ई, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView findItemLearningCompleteView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ಳ, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView findItemLearningCompleteView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ӥ, ItemLearningCompleteView.class);
    }

    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.đ, ImageView.class);
    }

    public static final ImageView findImageView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ଳ, ImageView.class);
    }

    public static final ImageView findImageView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ଜ, ImageView.class);
    }

    /**
     * LottieAnimationView is an ImageView subclass from the Lottie library, and playback is driven
     * through methods such as playAnimation on the returned view.
     */
    public static final LottieAnimationView findLottieAnimationView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ڧ, LottieAnimationView.class);
    }

    /**
     * Three LinearLayout finders follow, each bound to its own id, and the second and third differ
     * from this one only in that constant.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ଖ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ڸ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ܡ, LinearLayout.class);
    }

    public static final RoundTextView findRoundTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ఫ, RoundTextView.class);
    }

    public static final RoundTextView findRoundTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.૱, RoundTextView.class);
    }

    /**
     * The ten TextView finders map one to one onto ten distinct ids, and RoundTextView lookups go
     * through their own separately numbered methods.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.യ, TextView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ܮ, TextView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ݽ, TextView.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ද, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.œ, RelativeLayout.class);
    }

    public static final RoundTextView findRoundTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.આ, RoundTextView.class);
    }

    public static final RoundTextView findRoundTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ඞ, RoundTextView.class);
    }

    /**
     * The returned RecyclerView shows no rows until the caller gives it a layout manager and an
     * adapter.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.അ, RecyclerView.class);
    }

    /**
     * This is androidx.legacy.widget.Space, not android.widget.Space, and since the two are
     * distinct classes the class argument must match the one declared in the layout.
     */
    public static final Space findSpace(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.g0, Space.class);
    }

    public static final ConstraintLayout findConstraintLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.b7, ConstraintLayout.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.jc, TextView.class);
    }

    public static final TextView findTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Wc, TextView.class);
    }

    public static final TextView findTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ad, TextView.class);
    }

    public static final FrameLayout findFrameLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.bd, FrameLayout.class);
    }

    public static final TextView findTextView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.xd, TextView.class);
    }

    public static final TextView findTextView8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.yd, TextView.class);
    }

    public static final TextView findTextView9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.zd, TextView.class);
    }

    public static final TextView findTextView10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Ad, TextView.class);
    }

    public static final ConstraintLayout findConstraintLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.sf, ConstraintLayout.class);
    }

    /**
     * Like findView, the result is only typed as View, and the id is the sole difference between
     * the two methods.
     */
    public static final View findView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.fg, View.class);
    }

    /**
     * Shares its name with ReaderViewExtensionsKt.findCardView but passes its own id, so a caller
     * using both classes must qualify the call.
     */
    public static final CardView findCardView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.xg, CardView.class);
    }

    /**
     * ViewPager2 shows pages from the adapter set on it rather than from child views declared in
     * the layout, so the caller fills it after this lookup.
     */
    public static final ViewPager2 findViewPager2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.yg, ViewPager2.class);
    }
}
