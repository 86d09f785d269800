/*
 * Draws a section heading as a horizontal row: a vertical bar filled with the title color,
 * followed by the title text. Every constructor calls init, which reads optional attributes,
 * clears any existing children and rebuilds the bar and the text view. setTitle and setTitleColor
 * later update only the text view.
 */
package com.altatro.recite.widget;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

public class TitleView extends LinearLayout {
    private String title;
    /**
     * These defaults apply only when no attributes are given; with attributes, barWidth falls back
     * to 2 dp rather than 8 px.
     */
    private int titleColor = Color.BLACK;
    private int titleSize = 16;
    private int titleMarginLeft = 0;
    private int barWidth = 8;

    private TextView titleView;

    public TitleView(Context context) {
        super(context);
        init(context, null);
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Only the text changes color; the bar keeps the color it was given in init.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (titleView != null) {
            titleView.setTextColor(titleColor);
        }
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reading attributes overwrites every field, setting title to null when its attribute is
     * absent.
     */
    void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.titleViewAttrs);
            title = ta.getString(R.styleable.titleViewAttrs_titleViewTitle);
            titleColor = ta.getColor(R.styleable.titleViewAttrs_titleViewTitleColor, Color.BLACK);
            // Read as a plain integer and later passed to setTextSize, which treats it as sp.
            titleSize = ta.getInt(R.styleable.titleViewAttrs_titleViewTitleSize, 16);
            titleMarginLeft = ta.getDimensionPixelSize(R.styleable.titleViewAttrs_titleViewTitleMarginLeft, 0);
            barWidth = ta.getDimensionPixelOffset(R.styleable.titleViewAttrs_titleViewBarWidth, EuUtil.dpToPx(context, 2.0));

            ta.recycle();
        }

        // Clears children so that a repeated init does not stack a second bar and title.
        if(getChildCount() > 0) {
            removeAllViews();
        }

        View barView = new View(context);
        barView.setBackgroundColor(titleColor);
        // The bar spans the row height minus 2 dp at the top and bottom, and is barWidth pixels
        // wide.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(barWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        barParams.topMargin = EuUtil.dpToPx(context, 2.0);
        barParams.bottomMargin = EuUtil.dpToPx(context, 2.0);
        barView.setLayoutParams(barParams);
        addView(barView);

        titleView = new TextView(context);
        MarginLayoutParams lpTextView = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTextView.setMargins(titleMarginLeft, 0, 0, 0);
        titleView.setLayoutParams(lpTextView);
        addView(titleView);
        // Color, size and bold face are applied only when a title exists at init time; a title set
        // later through setTitle keeps the TextView defaults except for a color set with
        // setTitleColor.
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            titleView.setTextSize(titleSize);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
