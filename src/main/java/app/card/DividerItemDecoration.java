/*
 * Draws a divider below each attached child of a vertical RecyclerView, optionally skipping the
 * first one. The divider is either the theme's listDivider or a two-tone drawable with an outer
 * color across the full width and an inner color inset from both sides. getItemOffsets reserves
 * the divider's intrinsic height under each item, and drawVertical paints it just past each
 * child's bottom margin, following the child's vertical translation so the line moves with
 * animated items.
 */
package app.card;

import androidx.annotation.ColorInt;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;

    private int orientation;

    /**
     * When false, position 0 gets no bottom inset and drawVertical starts at child index 1.
     */
    private boolean showFirstDivider = true;

    /**
     * Reads the theme's listDivider drawable and recycles the TypedArray straight after.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerPx) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Vertical: every item except, when showFirstDivider is false, position 0 gets a bottom
        // inset equal to the divider's intrinsic height. Horizontal: each item gets a right inset
        // of its intrinsic width.
        if (orientation == VERTICAL) {
            if (!showFirstDivider && position == 0) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    /**
     * Example: child bottom 200, bottomMargin 4, translationY 2.6 (rounded to 3), height 1 gives
     * top 207 and bottom 208, with left and right inside the parent's padding. The loop walks
     * attached children by index, so starting at 1 skips the first visible view rather than
     * adapter position 0.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = showFirstDivider ? 0 : 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin +
                    Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Accepts only the two LinearLayoutManager constants and throws IllegalArgumentException
     * otherwise; both constructors call it last.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.orientation = orientation;
    }


    /**
     * Takes effect on the next layout and draw pass; nothing here requests one.
     */
    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    /**
     * Two-tone divider: the full bounds are filled with outerColor, then the bounds narrowed by
     * inset on left and right are filled with innerColor. Example: bounds 400 px wide with inset
     * 16 paint outer over 0..400 and inner over 16..384, leaving 16 px of outer color at each end.
     */
    public DividerItemDecoration(@ColorInt final int outerColor, @ColorInt final int innerColor,
                                 int orientation, final int thickness, final int inset) {
        final int width, height;
        if (orientation == VERTICAL) {
            width = -1;
            height = thickness;
        } else {
            width = thickness;
            height = -1;
        }
        final Paint paint = new Paint();
        divider = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // The color is set on every draw because one Paint serves both fills.
                paint.setColor(outerColor);
                Rect bounds = getBounds();
                canvas.drawRect(bounds, paint);
                paint.setColor(innerColor);
                // The narrowed edges are written into the Rect from getBounds, which may be the
                // drawable's stored bounds; drawVertical calls setBounds before each draw, so each
                // draw starts from full width.
                bounds.left += inset;
                bounds.right -= inset;
                canvas.drawRect(bounds, paint);
            }

            @Override
            public void setAlpha(int i) {
                paint.setAlpha(i);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }

            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }
        };
        setOrientation(orientation);
    }
}
