/*
 * Draws one divider line just above the first attached child of a vertical RecyclerView and
 * reserves that much space on top of adapter position 0. Constructors choose the drawable and then
 * validate the orientation; getItemOffsets and drawVertical both use the drawable's intrinsic
 * height, so the painted band fills exactly the gap. Drawing happens in onDrawOver, after the
 * children, so the line lies on top of item content.
 */
package app.card;

import androidx.annotation.ColorInt;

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

import app.codec.DecoderFacade;

public class TopDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    /**
     * Theme attribute array; index 0 is read back as the platform list divider drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Drawable painted above the first row; its intrinsic height sets both the top offset and the
     * painted thickness.
     */
    private Drawable divider;

    private int orientation;

    /**
     * Takes the current theme's listDivider drawable and recycles the TypedArray right after.
     */
    public TopDividerDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Builds a flat single-color drawable. In vertical mode the intrinsic width is -1 and the
     * height carries the thickness, because drawVertical sets the width from the parent;
     * horizontal mode swaps them. Example: thickness 2 with VERTICAL reserves and paints 2 px.
     */
    public TopDividerDecoration(@ColorInt int color, int orientation, int thickness) {
        final int width, height;
        if (orientation == VERTICAL) {
            width = -1;
            height = thickness;
        } else {
            width = thickness;
            height = -1;
        }
        final Paint paint = new Paint();
        paint.setColor(color);
        // The drawable captures this Paint, so setAlpha and setColorFilter affect later draws.
        divider = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawRect(getBounds(), paint);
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


    public TopDividerDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Vertical: only position 0 gets a top inset, and only while the parent has an attached
        // child. Horizontal: each item gets a right inset of the intrinsic width.
        if (orientation == VERTICAL) {
            if (position == 0 && parent.getChildAt(0) != null) {
                outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: first attached child top 50, height 2 gives bounds from 48 to 50, filling the top
     * gap; left and right stay inside the parent's padding. Nothing is drawn when no child is
     * attached.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final View child = parent.getChildAt(0);
        if (child == null) {
            return;
        }
        final int top = child.getTop() - divider.getIntrinsicHeight();
        final int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * Accepts only the two LinearLayoutManager constants and throws IllegalArgumentException
     * otherwise; each constructor calls it last.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        this.orientation = orientation;
    }
}
