/*
 * RecyclerView whose height can be capped by a maxHeight layout attribute. The attribute is read
 * once at construction. On each measure a positive cap replaces the incoming height spec with an
 * AT_MOST spec before normal measuring.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        // This constructor reads no attributes, so maxHeight stays 0 and no cap applies.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as
        // negative constants and therefore disable the cap, as 0 does.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded whenever the cap is active. Example: maxHeight 300
        // px makes the list measure at most 300 px, whatever mode and size the parent passed.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
