/*
 * Draws a translucent rounded background behind a character range of the text, keeps the start of
 * that range scrolled into view, and caps the view's height at maxVisibleLines lines.
 * highlightStart and highlightEnd are the shared state, where -1 means no highlight; every text
 * change resets them and scrolls back to the top. setHighlight stores the range, scrolls to it and
 * invalidates. onDraw then paints one rectangle per covered line before super.onDraw draws the
 * text over them.
 */
package com.altatro.dict.remotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.codec.ByteStringDecoder;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 多行文本高亮TextView
 * 在静态文本上叠加高亮背景（不使用 Spannable），支持按字符偏移设置高亮范围。
 * 自动滚动确保高亮区域可见。
 */
public final class HighlightTextView extends AppCompatTextView {

    private final Paint highlightPaint;
    private int highlightStart = -1;
    private int highlightEnd = -1;
    private final float cornerRadius;
    private final float horizontalPadding;
    private int maxVisibleLines = 5;

    public final int getMaxVisibleLines() {
        return maxVisibleLines;
    }

    public final void setMaxVisibleLines(int value) {
        this.maxVisibleLines = value;
    }

    @JvmOverloads
    public HighlightTextView(@NotNull Context context) {
        // The mask 6 has bits 2 and 4 set, so the bridge constructor passes null attrs and style
        // 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public HighlightTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs is kept and only the style defaults to 0.
        this(context, attrs, 0, 4, null);
    }

    public HighlightTextView(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public HighlightTextView(@NotNull Context context, @Nullable AttributeSet attrs, int i) {
        super(context, attrs, i);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        // ARGB 0x40FFFFFF, which is white at alpha 64 of 255.
        paint.setColor(1090519039);
        this.highlightPaint = paint;
        float f = getResources().getDisplayMetrics().density;
        // Converts dp to pixels: at density 3.0 the radius is 12px, and each rectangle extends 6px
        // past the text on both sides.
        this.cornerRadius = 4 * f;
        this.horizontalPadding = 2 * f;
    }

    @Override
    protected void onTextChanged(@Nullable CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Any text change clears the highlight, so a caller must call setHighlight again after
        // setText.
        this.highlightStart = -1;
        this.highlightEnd = -1;
        scrollTo(0, 0);
    }

    /**
     * 设置高亮范围
     * @param start 起始字符偏移（包含）
     * @param end   结束字符偏移（不包含）
     */
    public final void setHighlight(int start, int end) {
        if (start == this.highlightStart && end == this.highlightEnd) {
            return;
        }
        this.highlightStart = start;
        this.highlightEnd = end;
        // Only the start offset is scrolled to, so a range spanning more lines than fit may end
        // below the visible area.
        scrollToOffset(start);
        invalidate();
    }

    public final void clearHighlight() {
        if (this.highlightStart < 0) {
            return;
        }
        this.highlightStart = -1;
        this.highlightEnd = -1;
        invalidate();
    }

    private void scrollToOffset(int offset) {
        int targetTop;
        Layout layout = getLayout();
        if (layout == null || offset < 0) {
            return;
        }
        if (getHeight() == 0) {
            // With no height yet the view is not laid out, so the scroll is retried on a later
            // message-queue pass, again and again until a height exists.
            post(() -> HighlightTextView.this.scrollToOffset(offset));
            return;
        }
        int line = layout.getLineForOffset(offset);
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int visibleHeight = (getHeight() - getCompoundPaddingTop()) - getCompoundPaddingBottom();
        // Example: visible height 300, scrollY 0, target line from 320 to 370. The line is not
        // above the view, but its bottom of 370 exceeds 300, so targetTop is 70 and the line ends
        // flush with the visible bottom.
        if (lineTop < getScrollY()) {
            targetTop = lineTop;
        } else if (lineBottom - getScrollY() <= visibleHeight) {
            return;
        } else {
            targetTop = lineBottom - visibleHeight;
        }
        scrollTo(0, targetTop);
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        Layout layout = getLayout();
        CharSequence text = getText();
        int length = text != null ? text.length() : 0;
        if (layout != null && this.highlightStart >= 0 && this.highlightStart < this.highlightEnd && this.highlightEnd <= length) {
            int startLine = layout.getLineForOffset(this.highlightStart);
            int endLine = layout.getLineForOffset(this.highlightEnd);
            int line = startLine;
            while (line <= endLine) {
                // The first and last lines are cut at the highlight offsets; the lines between are
                // covered from their start to their end.
                int lineStart = line == startLine ? this.highlightStart : layout.getLineStart(line);
                int lineEnd = line == endLine ? this.highlightEnd : layout.getLineEnd(line);
                // The canvas is already shifted by the scroll, so layout x positions plus the left
                // padding land under the matching glyphs.
                float left = layout.getPrimaryHorizontal(lineStart) + getTotalPaddingLeft() - this.horizontalPadding;
                float right = layout.getPrimaryHorizontal(lineEnd) + getTotalPaddingLeft() + this.horizontalPadding;
                float top = layout.getLineTop(line) + getTotalPaddingTop();
                float bottom = layout.getLineBottom(line) + getTotalPaddingTop();
                canvas.drawRoundRect(new RectF(left, top, right, bottom), this.cornerRadius, this.cornerRadius, this.highlightPaint);
                line++;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > this.maxVisibleLines) {
            // getLineTop(maxVisibleLines) is the height of the first maxVisibleLines lines. With
            // five 40px lines and 10px top and bottom padding the cap is 220, and it only ever
            // shrinks the measured height.
            int maxHeight = layout.getLineTop(this.maxVisibleLines) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            if (maxHeight < getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), maxHeight);
            }
        }
    }
}
