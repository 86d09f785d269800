/*
 * Builds a settings row by inflating one of two layouts into itself, chosen by a compact
 * attribute, and then filling its title, subtitle, colors and arrow from styled attributes. The
 * four-argument constructor reads the attributes and calls bindViews, and afterwards setTitle and
 * setSubTitle change the texts in place.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

public class SettingItemLayout extends RelativeLayout {
    public String title;
    private String subTitle;
    private boolean showArrow;
    private TextView subTitleView;
    private int titleColor;
    private int subTitleColor;

    public SettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Hides the title or subtitle when its attribute was absent, shows the arrow only when
     * showArrow is set, and applies both colors; the inflated layout must contain all three ids.
     */
    private void bindViews() {
        final TextView tvTitle = findViewById(R.id.tvTitle);
        if (title == null) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        subTitleView = findViewById(R.id.tvSubTitle);
        if (subTitle == null) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setText(subTitle);
        }
        // Above a system font scale of 1.2 the subtitle is fixed at 12 sp, which the font scale
        // still multiplies.
        if (getContext().getResources().getConfiguration().fontScale > 1.2) {
            subTitleView.setTextSize(12);
        }
        tvTitle.setTextColor(titleColor);
        subTitleView.setTextColor(subTitleColor);
        ImageView ivArrow = findViewById(R.id.resIdArrow);
        if (showArrow) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(GONE);
        }
    }

    /**
     * Makes the subtitle visible even if bindViews hid it; relies on subTitleView having been
     * found during construction.
     */
    public void setSubTitle(String subTitle) {
        subTitleView.setVisibility(VISIBLE);
        subTitleView.setText(subTitle);
    }

    /**
     * A null title hides the title view; a non-null title only sets its text.
     */
    public void setTitle(String title) {
        this.title = title;
        final TextView tvTitle = findViewById(R.id.tvTitle);
        if (this.title == null) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(this.title);
        }
    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.settingItemAttrs);
        // Inflation must come before bindViews, because findViewById searches the inflated
        // children.
        boolean compact = a.getBoolean(R.styleable.settingItemAttrs_styleableCompact, false);
        LayoutInflater.from(getContext()).inflate(compact ?
                R.layout.layoutCompact : R.layout.layoutDefault, this, true);
        title = a.getString(R.styleable.settingItemAttrs_styleableTitle);
        subTitle = a.getString(R.styleable.settingItemAttrs_styleableSubTitle);
        showArrow = a.getBoolean(R.styleable.settingItemAttrs_styleableShowArrow, true);
        // Both colors default to 0 when their attribute is absent.
        titleColor = a.getColor(R.styleable.settingItemAttrs_styleableTitleColor, 0);
        subTitleColor = a.getColor(R.styleable.settingItemAttrs_styleableSubTitleColor, 0);
        a.recycle();
        bindViews();
    }
}
