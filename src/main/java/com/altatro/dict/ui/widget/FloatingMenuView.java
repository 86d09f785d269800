/*
 * Hosts a floating menu inside a full-size transparent overlay and places it near a given point.
 * The constructor inflates one of two layouts into the overlay, chosen by
 * FeatureFlags.isSpecialEnv, and keeps the container found by id as menuView. show stores the
 * target, positions the menu and makes both views visible. onLayout repeats the positioning on
 * each layout pass while the overlay is visible, so sizes known only after layout are taken into
 * account. Positions are in pixels relative to this view: centered horizontally on the target, and
 * above it unless there is no room.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import com.altatro.dict.R;

import java.util.Iterator;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.prefs.FeatureFlags;

public final class FloatingMenuView extends FrameLayout {
    private int targetX;
    private int targetY;
    @Nullable
    private View menuView;
    @Nullable
    private View.OnClickListener clickListener;
    @NotNull
    private static final Companion Companion = new Companion();
    @Deprecated
    public static final int MARGIN = 20;
    @Deprecated
    public static final int MENU_OFFSET = 20;

    public FloatingMenuView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FloatingMenuView(@NotNull Context context) {
        this(context, null);
    }

    public FloatingMenuView(@NotNull Context context, @Nullable AttributeSet attributeSet, int n2) {
        super(context, attributeSet, n2);
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.setBackgroundColor(0);
        // This layout is inflated through a ContextThemeWrapper so its views take
        // floatingMenuTheme. Both branches attach the inflated result to this view.
        if (FeatureFlags.isSpecialEnv(context)) {
            LayoutInflater.from(new ContextThemeWrapper(context, R.style.floatingMenuTheme)).inflate(R.layout.floatingMenuDarkLayout, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.floatingMenuLayout, this, true);
        }
        this.menuView = this.findViewById(R.id.floatingMenuContainer);
        // Starts GONE, so isShowing is false until show is called.
        this.setVisibility(8);
    }

    /**
     * menuView must be a ViewGroup, because the cast fails otherwise. Only its direct children
     * receive the listener, all sharing the same instance; children added later get none.
     */
    public final void setClickListener(@NotNull View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        View view2 = this.menuView;
        for (Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup)view2).iterator(); iterator.hasNext();) {
            View view3 = iterator.next();
            view3.setOnClickListener(this.clickListener);
        }
    }

    public final boolean isShowing() {
        return this.getVisibility() == 0;
    }

    public final void show(int n2, int n3) {
        this.targetX = n2;
        this.targetY = n3;
        this.positionMenuView();
        this.setVisibility(0);
        View view = this.menuView;
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /**
     * Uses INVISIBLE rather than the constructor's GONE, so the overlay keeps its place in layout
     * while still counting as not showing.
     */
    public final void hide() {
        this.setVisibility(4);
        View view = this.menuView;
        if (view != null) {
            view.setVisibility(4);
        }
    }

    private final void positionMenuView() {
        View view = this.menuView;
        if (view == null) {
            return;
        }
        View view2 = view;
        // Before the menu's first layout its size is 0, so it is measured here with AT_MOST specs
        // bounded by the overlay size (Integer.MIN_VALUE is the AT_MOST mode). Otherwise the sizes
        // from the last measure are used.
        if (view2.getWidth() <= 0 || view2.getHeight() <= 0) {
            view2.measure(View.MeasureSpec.makeMeasureSpec(this.getWidth(), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(this.getHeight(), Integer.MIN_VALUE));
        }
        int n2 = view2.getMeasuredWidth();
        int n3 = view2.getMeasuredHeight();
        int n4 = this.getWidth();
        int n5 = this.getHeight();
        int n6 = this.calculateHorizontalPosition(this.targetX, n2, n4);
        int n7 = this.calculateVerticalPosition(this.targetY, n3, n5);
        // setX and setY move the menu within the overlay without changing its layout position.
        view2.setX(n6);
        view2.setY(n7);
    }

    // Centers the menu on the target, kept MARGIN away from both edges.
    private final int calculateHorizontalPosition(int n2, int n3, int n4) {
        int n5 = MARGIN;
        // Example with overlay width 1080 and menu width 300: target 100 gives -50, which is
        // raised to 20, and target 1000 gives 850, which is lowered to 760. The upper bound is
        // applied last, so a menu wider than the overlay minus both margins can end up left of
        // MARGIN.
        int n6 = RangesKt.coerceAtLeast(n2 - n3 / 2, n5);
        int n7 = n4 - n3 - MARGIN;
        return RangesKt.coerceAtMost(n6, n7);
    }

    // Places the menu above the target, or below it when there is no room above.
    private final int calculateVerticalPosition(int n2, int n3, int n4) {
        int n5;
        // Example with menu height 200: target 500 gives 280, above the target. Target 150 gives
        // -70, so the menu goes below it at 170. Only the top edge is clamped; nothing limits the
        // bottom.
        int n6 = n5 = n2 - n3 - MENU_OFFSET;
        if (n5 < MARGIN) {
            n6 = n2 + MENU_OFFSET;
        }
        int n7 = MARGIN;
        return RangesKt.coerceAtLeast(n6, n7);
    }

    @Override
    protected void onLayout(boolean bl, int n2, int n3, int n4, int n5) {
        super.onLayout(bl, n2, n3, n4, n5);
        // Repositions after every layout while VISIBLE. This also covers a show call made before
        // the overlay had a size.
        if (this.getVisibility() == 0) {
            this.positionMenuView();
        }
    }

    private static final class Companion {
        private Companion() {
        }
    }
}
