/*
 * Shows a horizontal row of tappable star images and holds a rating from 0 up to the star count.
 * Tapping star n calls changeStar with n, which clamps the value, recolors every star and notifies
 * the Kotlin listener only when the rating actually changes. In the ink theme, selected stars get
 * a fixed tint; in other themes they show the drawable unmodified. Unselected stars are always
 * tinted with the theme attribute color. Changing the count rebuilds the views, while changing the
 * drawable updates them in place.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EuWordStudyRateSelector extends LinearLayout {
    /**
     * Number of stars. setStarCount rejects values below 1.
     */
    private int starCount;
    /**
     * Current rating. It starts at -1 so that the constructor's initRating(0) counts as a change
     * and paints the stars. After that it is assigned only by changeStar, which clamps it to
     * 0..starCount as they stand at that call.
     */
    private int starLevel;
    private int starDrawableRes;
    private int starWidth;
    private int starHeight;
    private int starMarginEnd;
    private int selectedColor;
    private int unselectedColor;
    private boolean inkTheme;
    /**
     * Kept in the same order as the child views, so list position i holds star i+1.
     */
    @NotNull
    private final List<ImageView> starImageViews;
    @Nullable
    private Function1<? super Integer, Unit> onRatingChangeListener;

    /**
     * Must run before setupStars, because updateStarColors reads these fields. Outside the ink
     * theme selectedColor is 0 and is never read, since selected stars then clear their filter
     * instead.
     */
    private final void initThemeColors() {
        this.inkTheme = EuUtil.isInkTheme();
        this.selectedColor = this.inkTheme ? ContextCompat.getColor(this.getContext(), R.color.rate_star_selected_ink) : 0;
        this.unselectedColor = EuUtil.getThemeAttrColor(this.getContext(), EuUtil.getCurrentTheme(), R.attr.themeColorAttr);
    }

    private final void setupStars() {
        int n2 = 1;
        int n3 = this.starCount;
        // Stars are numbered 1 to starCount inclusive. With the default count of 5 this adds five
        // views in order, and each view's number becomes the rating its click sets.
        if (1 <= n3) {
            do {
                int n4 = n2++;
                ImageView imageView = this.createStarImageView(n4);
                this.addView(imageView);
                this.starImageViews.add(imageView);
                if (n4 != n3) continue;
                break;
            } while (true);
        }
        this.updateStarColors();
    }

    private final ImageView createStarImageView(int n2) {
        LinearLayout.LayoutParams layoutParams;
        ImageView imageView = new ImageView(this.getContext());
        imageView.setLayoutParams(layoutParams = new LinearLayout.LayoutParams(this.starWidth, this.starHeight));
        // Every star except the last gets the end margin, so the row has no trailing gap. With 5
        // stars, stars 1 to 4 get it.
        if (n2 < this.starCount) {
            layoutParams.setMarginEnd(this.starMarginEnd);
        }
        imageView.setImageResource(this.starDrawableRes);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        // The lambda captures the star's number, so tapping the third star asks for rating 3.
        imageView.setOnClickListener(view -> this.changeStar(n2));
        return imageView;
    }

    private final void updateStarColors() {
        int n2 = 0;
        for (Object object2 : this.starImageViews) {
            ImageView imageView = (ImageView)object2;
            // n2 is incremented before the comparison, which makes it the 1-based star number.
            // With rating 3, stars 1 to 3 are selected and stars 4 and 5 are not. Rating 0 leaves
            // every star unselected.
            boolean bl = ++n2 <= this.starLevel;
            imageView.setSelected(bl);
            if (bl) {
                if (this.inkTheme) {
                    // ImageView.setColorFilter(int) tints with SRC_ATOP, whereas unselected stars
                    // below are tinted with SRC_IN.
                    imageView.setColorFilter(this.selectedColor);
                    continue;
                }
                imageView.clearColorFilter();
                continue;
            }
            imageView.setColorFilter(this.unselectedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    private final int getDp(int n2) {
        // Truncates rather than rounds: at density 2.75, 40 becomes 110 and 30 becomes 82.
        return (int)((float)n2 * this.getContext().getResources().getDisplayMetrics().density);
    }

    private final void changeStar(int n2) {
        // Out-of-range input is pulled to the nearest end: 7 with five stars gives 5, and -3 gives
        // 0. Repeating the current rating does nothing, so a second tap on the same star fires no
        // callback.
        int n3 = RangesKt.coerceIn(n2, 0, this.starCount);
        if (n3 != this.starLevel) {
            this.starLevel = n3;
            this.updateStarColors();
            Function1<? super Integer, Unit> function1 = this.onRatingChangeListener;
            if (function1 != null) {
                function1.invoke(this.starLevel);
            }
        }
    }

    public final int getRating() {
        return this.starLevel;
    }

    /**
     * Goes through the same path as a tap, so it also calls the listener whenever the value
     * differs from the current rating.
     */
    public final void initRating(int n2) {
        this.changeStar(n2);
    }

    public final void setStarCount(int n2) {
        // Zero or negative counts are ignored, and the current stars stay in place.
        if (n2 <= 0) {
            return;
        }
        this.starCount = n2;
        // The rating is left unchanged. After rebuilding, stars whose number is at most that
        // rating appear selected.
        this.recreateStars();
    }

    public final void setOnRatingChangeListener(@NotNull Function1<? super Integer, Unit> function1) {
        this.onRatingChangeListener = function1;
    }

    /**
     * Re-applies size and margins to the existing views without rebuilding them. It counts from 0,
     * so the test n2 < starCount - 1 skips the margin on the last star, matching
     * createStarImageView.
     */
    private final void updateStarLayoutParams() {
        int n2 = 0;
        for (Object object2 : this.starImageViews) {
            ImageView imageView = (ImageView)object2;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams)layoutParams : null;
            if (layoutParams2 != null) {
                LinearLayout.LayoutParams layoutParams3 = layoutParams2;
                layoutParams3.width = this.starWidth;
                layoutParams3.height = this.starHeight;
                layoutParams2.setMarginEnd(n2 < this.starCount - 1 ? this.starMarginEnd : 0);
            }
            imageView.requestLayout();
            ++n2;
        }
    }

    private final void recreateStars() {
        // Both the children and the list are emptied before setupStars runs; otherwise the new
        // stars would be appended after the old ones.
        this.removeAllViews();
        this.starImageViews.clear();
        this.setupStars();
    }

    public final void setStarDrawable(int n2) {
        // Stored for stars created later and also applied to the current ones. Colors are then
        // re-applied to match the rating.
        this.starDrawableRes = n2;
        for (ImageView imageView : this.starImageViews) {
            imageView.setImageResource(n2);
        }
        this.updateStarColors();
    }

    /**
     * Order matters here. Sizes are set before setupStars builds the views, and initThemeColors
     * replaces the selectedColor assigned here. initRating(0) runs last and moves the rating from
     * -1 to 0 while no listener is attached yet, so nothing is notified.
     */
    public EuWordStudyRateSelector(@NotNull Context context, @Nullable AttributeSet attributeSet, int n2) {
        super(context, attributeSet, n2);
        this.starCount = 5;
        this.starLevel = -1;
        this.starDrawableRes = R.drawable.rate_star;
        this.starWidth = this.getDp(40);
        this.starHeight = this.getDp(30);
        this.starMarginEnd = this.getDp(4);
        this.selectedColor = View.MEASURED_STATE_MASK;
        this.starImageViews = new ArrayList<>();
        this.setOrientation(0);
        this.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.initThemeColors();
        this.setupStars();
        this.initRating(0);
    }

    public EuWordStudyRateSelector(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EuWordStudyRateSelector(@NotNull Context context) {
        this(context, null);
    }
}
