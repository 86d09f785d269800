/*
 * Custom View whose progress drawing and update entry point are native methods, while Java only
 * sets it up. The constructor resolves three fixed colors from resources and one theme color from
 * the context's theme, and stores them in final fields alongside a reusable Paint, RectF and Path.
 * The progress values are instance fields that no Java code here reads or writes.
 */
package com.altatro.recite.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

public final class StudyResultProgressView extends View {
    private int maxProgress;
    private int progress;
    private int animatedProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    private final int primaryColor;
    private final int secondaryColor;
    private final int tertiaryColor;
    private final int themeColor;

    static {
        // Runs once when the class is loaded, so it completes before any constructor or native
        // method of this class is used.
        NativeUtil.classes3Ini0(349);
    }

    public StudyResultProgressView(Context context) {
        this(context, null, 0);
    }

    public StudyResultProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyResultProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors are resolved once here and kept in final fields, so a theme or configuration
        // change after construction is not picked up by this instance.
        primaryColor = context.getColor(R.color.study_result_progress_primary);
        secondaryColor = context.getColor(R.color.study_result_progress_secondary);
        tertiaryColor = context.getColor(R.color.study_result_progress_tertiary);
        themeColor = EuUtil.getAttrColor(context, R.attr.attrThemeColor);
        // Forces accessibility services to consider this view even though it exposes no text of
        // its own.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    protected native void onDraw(Canvas canvas);

    public final native void Ϳ(int maxProgress, int progress, int animate);
}
