package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

/** A grammar correction's text, underlined (an insertion) or struck through (a deletion). */
public class GrammarWithLineTextView extends androidx.appcompat.widget.AppCompatTextView {
    public static final Companion Companion = new Companion();
    private static final int LINE_STYLE_NONE = 0;
    private static final int LINE_STYLE_BOTTOM = 1;
    private static final int LINE_STYLE_MIDDLE = 2;

    private int lineMode = LINE_STYLE_NONE;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GrammarWithLineTextView(Context context) {
        super(context);
    }

    public GrammarWithLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLineMode(int lineMode) {
        this.lineMode = lineMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (lineMode == LINE_STYLE_NONE || layout == null) {
            return;
        }
        linePaint.setColor(getCurrentTextColor());
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        int left = getTotalPaddingLeft();
        int top = getTotalPaddingTop();
        for (int i = 0; i < layout.getLineCount(); i++) {
            float y = lineMode == LINE_STYLE_MIDDLE
                    ? (layout.getLineTop(i) + layout.getLineBaseline(i)) / 2f + getPaint().descent() / 2
                    : layout.getLineBaseline(i) + getPaint().descent() / 2;
            canvas.drawLine(left + layout.getLineLeft(i), top + y, left + layout.getLineRight(i), top + y, linePaint);
        }
    }

    public static final class Companion {
        public final int getLINE_STYLE_NONE() {
            return LINE_STYLE_NONE;
        }

        public final int getLINE_STYLE_BOTTOM() {
            return LINE_STYLE_BOTTOM;
        }

        public final int getLINE_STYLE_MIDDLE() {
            return LINE_STYLE_MIDDLE;
        }
    }
}
