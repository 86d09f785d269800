/*
 * The switch draws a title and an optional subtitle itself, on top of SwitchCompat's own drawing.
 * Text sizes, colors and boldness come from styled attributes in the constructor, which also fixes
 * each line's height from font metrics. onMeasure grows the height to fit both lines plus padding.
 * onSizeChanged lays out two stacked bands, centred vertically. onDraw then centres each line's
 * baseline within its band.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.ui.DictHelper;

// SwitchCompat that support multiline text
public class MultiTextSwitchCompat extends SwitchCompat {
    private final RectF titleBounds = new RectF();
    private final RectF subTitleBounds = new RectF();

    /**
     * One Paint serves both lines, so size, color and typeface are set again before each line is
     * drawn.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String title;
    private int titleColor;
    private int titleSize;
    private boolean boldTitle;

    private String subTitle;
    private int subTitleColor;
    private int subTitleSize;

    private int titleHeight;
    private int subTitleHeight;

    public MultiTextSwitchCompat(Context context, AttributeSet attrs) {
        // Uses the app's switch style attribute as the default style when inflated from XML.
        this(context, attrs, R.attr.attrSwitchStyle);
    }

    public MultiTextSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiTextSwitchCompat, defStyleAttr, 0);
        title = a.getString(R.styleable.MultiTextSwitchCompat_attrTitle);
        // Without a color attribute the text is transparent and so invisible.
        titleColor = a.getColor(R.styleable.MultiTextSwitchCompat_attrTitleColor, Color.TRANSPARENT);
        titleSize = (int) a.getDimension(R.styleable.MultiTextSwitchCompat_attrTitleSize, 0);
        boldTitle = a.getBoolean(R.styleable.MultiTextSwitchCompat_attrBoldTitle, false);
        subTitle = a.getString(R.styleable.MultiTextSwitchCompat_attrSubTitle);
        subTitleColor = a.getColor(R.styleable.MultiTextSwitchCompat_attrSubTitleColor, Color.TRANSPARENT);
        subTitleSize = (int) a.getDimension(R.styleable.MultiTextSwitchCompat_attrSubTitleSize, 0);
        float fontSize = context.getResources().getConfiguration().fontScale;
        // When the user's font scale exceeds 1.2, the subtitle attribute is overridden with a
        // fixed 12dp size.
        if (fontSize>1.2) {
            subTitleSize = (int)EuUtil.dpToPx(context,12);
        }
        a.recycle();

        paint.setTextSize(titleSize);
        Paint.FontMetrics titleFm = paint.getFontMetrics();
        // Line heights are computed only here from the initial sizes and reused by onMeasure and
        // onSizeChanged.
        titleHeight = (int) (titleFm.bottom - titleFm.top);

        paint.setTextSize(subTitleSize);
        Paint.FontMetrics subTitleFm = paint.getFontMetrics();
        subTitleHeight = (int) (subTitleFm.bottom - subTitleFm.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // drawTitle
        paint.setTextSize(titleSize);
        paint.setColor(titleColor);
        if (boldTitle) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text's full height within the band. Example: band top 10, bottom 40, fm.top
        // -20, fm.bottom 5 gives (50 - (-15)) / 2 = 32.5, truncated to 32.
        int titleY = (int) ((titleBounds.bottom + titleBounds.top - fm.bottom - fm.top) / 2f);

        if (DictHelper.isRtlLocale()) {
            float maxTextWidth = hasSubTitle()
                    ? Math.max(paint.measureText(title), paint.measureText(subTitle))
                    : paint.measureText(title);
            // In RTL locales the canvas shifts right so the widest text ends at the right edge;
            // this shift also applies to the subtitle. Example: width 400, widest text 150 shifts
            // by 250.
            canvas.translate(Math.max(0, getWidth() - maxTextWidth), 0);
        }
        canvas.drawText(title, getPaddingLeft(), titleY, paint);

        // drawSubTitle
        if (!hasSubTitle()) return;
        // Resets the bold face so only the title is bold.
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(subTitleSize);
        paint.setColor(subTitleColor);
        Paint.FontMetrics subTitleFm = paint.getFontMetrics();
        int subTitleY = (int) ((subTitleBounds.bottom + subTitleBounds.top - subTitleFm.bottom - subTitleFm.top) / 2f);
        canvas.drawText(subTitle, getPaddingLeft(), subTitleY, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!hasSubTitle()) {
            subTitleHeight = 0;
        }
        int requiredHeight = titleHeight + subTitleHeight + getPaddingTop() + getPaddingBottom();
        // Height only ever grows. Example: title 20, subtitle 16, padding 8 and 8 require 52, so a
        // measured 40 becomes 52.
        if (getMeasuredHeight() < requiredHeight) {
            setMeasuredDimension(getMeasuredWidth(), requiredHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        titleBounds.set(0, 0, getMeasuredWidth(), titleHeight);
        subTitleBounds.set(0, titleBounds.bottom, getMeasuredWidth(), titleBounds.bottom + subTitleHeight);

        final int margin = getMeasuredHeight() / 2 - (titleHeight + subTitleHeight) / 2;
        titleBounds.offset(0, margin);
        subTitleBounds.offset(0, margin);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        // Redraws only and does not remeasure, so heights stay as computed earlier.
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasSubTitle() {
        // An empty string counts as no subtitle.
        return subTitle != null && !subTitle.isEmpty();
    }
}
