/*
 * Builds a titled count row from XML attributes. The constructor reads a title, an integer value,
 * a subtitle, an icon and a divider flag from the styled attributes, then passes them to setData,
 * which fills the inflated layout. The layout is inflated into this view lazily, the first time
 * getContentView is called, which happens inside the constructor through setData. Afterwards
 * setValue replaces only the number text.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.annotation.NonNull;

public final class ReciteStudyTotalSectionView extends RelativeLayout {

    @NonNull
    private final Lazy contentViewLazy;

    public ReciteStudyTotalSectionView(@NonNull Context paramContext, @NonNull AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        // The lazy must be assigned before setData runs at the end of the constructor, because
        // setData reaches every child view through getContentView.
        this.contentViewLazy = LazyKt.lazy(() -> initView(paramContext));
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.ReciteStudyTotalSectionView);
        String str1 = typedArray.getString(R.styleable.ReciteStudyTotalSectionView_attrTitle);
        // Missing text attributes become empty strings, so setText never receives null; a missing
        // value defaults to 0.
        if (str1 == null)
            str1 = "";
        int i = typedArray.getInt(R.styleable.ReciteStudyTotalSectionView_attrValue, 0);
        String str2 = typedArray.getString(R.styleable.ReciteStudyTotalSectionView_attrSubtitle);
        if (str2 == null)
            str2 = "";
        Drawable drawable1 = typedArray.getDrawable(R.styleable.ReciteStudyTotalSectionView_attrIcon);
        typedArray.getDrawable(R.styleable.ReciteStudyTotalSectionView_attrIconSecondary);
        boolean showSplitView = typedArray.getBoolean(R.styleable.ReciteStudyTotalSectionView_attrShowSection, false);
        // The array is recycled only after every attribute has been read, since a recycled
        // TypedArray must not be read again.
        typedArray.recycle();
        setData(str1, i, str2, drawable1, showSplitView);
    }

    private final View initView(Context paramContext) {
        // With attachToRoot true, inflate returns this view as the root, so later findViewById
        // calls search the whole inflated layout.
        View view = LayoutInflater.from(paramContext).inflate(R.layout.layoutReciteStudyTotalSection, this, true);
        return view;
    }

    private final void setData(String stringA, int paramInt, String stringB, Drawable paramDrawable, boolean showSplit) {
        TextView valueTextView = (TextView)getContentView().findViewById(R.id.titleId);
        TextView countTextView = (TextView)getContentView().findViewById(R.id.valueId);
        TextView subTextView = (TextView)getContentView().findViewById(R.id.subtitleId);
        View dividerView = getContentView().findViewById(R.id.dividerId);
        valueTextView.setText(stringA);
        countTextView.setText(String.valueOf(paramInt));
        subTextView.setText(stringB);
        // The icon goes beside the title text only when the attribute supplies one; with no icon
        // the title stays plain.
        if (paramDrawable != null) {
            EuUtil.setTextDrawable(valueTextView, false, paramDrawable, 14, 6, 0);
        }
        // GONE rather than INVISIBLE, so a hidden divider also takes no space in the row.
        dividerView.setVisibility(showSplit ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public final View getContentView() { return (View)this.contentViewLazy.getValue(); }

    /**
     * The count is shown in decimal, for example 42 becomes "42"; title and subtitle are left
     * unchanged.
     */
    public final void setValue(int paramInt) { ((TextView)getContentView().findViewById(R.id.valueId)).setText(String.valueOf(paramInt)); }
}
