/*
 * An image view that clips its picture to a rounded rectangle covering the whole view, with an
 * optional stroked border. The constructor reads radius and border settings from attributes,
 * onLayout sizes the rectangle, and draw paints the rounded shape into a layer, then draws the
 * image into a second layer whose SRC_IN paint keeps pixels only where the shape is. The two
 * setters change the radius or the border flag and redraw.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.altatro.R;

import strings.StringDecoder;

public class RoundImageView extends AppCompatImageView {

    Paint borderPaint = new Paint();
    boolean requireBorder;
    int borderColor = 0xff000000;
    private final RectF roundRect = new RectF();
    /**
     * Default radius in dp; the constructor scales it by screen density when the attribute is
     * absent, so density 3 gives 6 px.
     */
    private float rect_radius = 2;
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // An attribute dimension arrives already converted to pixels.
        rect_radius = a.getDimension(R.styleable.RoundImageView_attrRadius, rect_radius * d);
        requireBorder = a.getBoolean(R.styleable.RoundImageView_attrRequireBorder, false);
        // Border colour, stroke style and width are set up only here, when the attribute asks for
        // a border.
        if (requireBorder) {
            borderColor = a.getColor(R.styleable.RoundImageView_attrBorderColor, 0xff000000);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            // Default width is 2 dp, for example 4 px at density 2.
            float border = a.getDimension(R.styleable.RoundImageView_attrBorderWidth, d * 2);
            borderPaint.setStrokeWidth(border);
        }
        a.recycle();
        init();
    }

    private void init() {
        maskPaint.setAntiAlias(true);
        // SRC_IN keeps incoming pixels only where the layer below is already covered, here by the
        // rounded shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Draw image
     */

    @Override
    public void draw(Canvas canvas) {
        // The shape goes into the first layer; on restore, the second layer holding the image and
        // border is combined through maskPaint, cutting off the corners.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect, rect_radius, rect_radius, zonePaint);
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        if (requireBorder) {
            // The border is drawn inside the masked layer, so the half of the stroke outside the
            // rectangle edge is clipped.
            canvas.drawRoundRect(roundRect, rect_radius, rect_radius, borderPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        // The rectangle starts at the view's own origin; until the first layout it is empty.
        roundRect.set(0, 0, w, h);
    }

    /**
     * Description: Set rounded Angle radius (px)
     */

    public void setRadius(int radius) {
        // Taken directly as pixels, without the density scaling used for the attribute default.
        rect_radius = radius;
        invalidate();
    }

    /**
     * Description: Set whether you want a border line
     */

    public void setRequireBorder(boolean b) {
        requireBorder = b;
        invalidate();
    }
}
