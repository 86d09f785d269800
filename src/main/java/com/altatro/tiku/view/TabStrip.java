/*
 * A horizontal strip of tab views that draws a coloured underline beneath the selected tab, plus a
 * border along its bottom edge. The owner calls setScrollPosition with a tab index and a 0–1
 * offset. onDraw then slides the underline between that tab and the next, and blends their
 * indicator colours by the same offset. Colours come from a custom DisplayMode if one is set,
 * otherwise from the built-in colorizer, which cycles through an int array.
 * setSelectedIndicatorColors clears any custom colorizer.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class TabStrip extends LinearLayout {

    private static final int DEFAULT_BORDER_THICKNESS = 0;
    private static final byte DEFAULT_BORDER_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_COLOR = 0xFF33B5E5;
    /**
     * Given in dp and multiplied by screen density in the constructor: with density 2.0, this
     * gives a 6 px underline.
     */
    private static final int INDICATOR_THICKNESS = 3;

    private final int bottomBorderThickness;
    private final Paint borderPaint;

    private final DefaultTabColorizer defaultColorizer;

    private final int borderColor;
    /**
     * When non-null this takes precedence over defaultColorizer in onDraw.
     */
    private SlidingTabLayout.DisplayMode tabColorizer;

    private final Paint indicatorPaint;

    /**
     * The tab the underline starts from, and how far (0 to 1) it has moved toward the next tab;
     * both are set by setScrollPosition.
     */
    private int selectedPosition;
    private float positionOffset;

    private final int indicatorThickness;

    TabStrip(Context context) {
        this(context, null);
    }

    /**
     * Weights color1 by ratio and drops alpha, always giving an opaque colour. For example, red
     * channels 200 and 100 at ratio 0.25 give 200·0.25 + 100·0.75 = 125.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.DisplayMode colorizer = tabColorizer != null
                ? tabColorizer : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index here, since getChildAt returns null out
            // of range and the next line would throw.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = colorizer.getIndicatorColor(selectedPosition);

            // On the last tab there is no next child, so the offset is ignored and the underline
            // stays put.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = colorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // nextColor is weighted by the offset, so at offset 0 the current tab's colour
                    // is used unchanged.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation of both edges: offset 0.5 with left 0 and the next tab's
                // left 100 gives 50.
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }

            indicatorPaint.setColor(color);

            // The underline is anchored to the bottom edge, indicatorThickness pixels tall.
            canvas.drawRect(left, height - indicatorThickness, right,
                    height, indicatorPaint);
        }


        // Bottom border along the whole strip

        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, borderPaint);
    }

    void setScrollPosition(int selectedPosition, float selectionOffset) {
        this.selectedPosition = selectedPosition;
        this.positionOffset = selectionOffset;
        // Redraws with the new position; nothing is drawn until onDraw runs.
        invalidate();
    }

    /**
     * Set the custom {@link SlidingTabLayout.DisplayMode} used to provide the indicator color used for the
     * underline.
     */
    void setTabColorizer(SlidingTabLayout.DisplayMode colorizer) {
        tabColorizer = colorizer;
        invalidate();
    }

    /**
     * Set the indicator colors, clearing any custom colorizer set by
     * {@link #setTabColorizer(SlidingTabLayout.DisplayMode)}.
     *
     * @param colors set indicator colors in 0xAARRGGBB format
     */
    void setSelectedIndicatorColors(int... colors) {
        // Clear the custom colorizer
        tabColorizer = null;
        // Update the default colorizer with the new color
        defaultColorizer.setIndicatorColors(colors);

        invalidate();
    }

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default when it has no background; this enables the custom
        // drawing.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // Resolves the theme's foreground colour, following references, so the border colour
        // follows the theme.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;
        borderColor = withAlpha(themeForegroundColor, DEFAULT_BORDER_ALPHA);

        defaultColorizer = new DefaultTabColorizer();
        defaultColorizer.setIndicatorColors(SELECTED_INDICATOR_COLOR);

        // With the default of 0, the border rectangle has zero height.
        bottomBorderThickness = (int) (DEFAULT_BORDER_THICKNESS * density);
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);

        indicatorThickness = (int) (INDICATOR_THICKNESS * density);
        indicatorPaint = new Paint();
    }

    /**
     * Default implementation of {@link SlidingTabLayout.DisplayMode}. This just returns the
     * colors which were given, cycling by position.
     */
    private static class DefaultTabColorizer implements SlidingTabLayout.DisplayMode {

        private int[] indicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Cycles through the colours by position: with 3 colours, position 4 uses index 1. An
            // empty array makes the modulo throw ArithmeticException.
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
    }
}
