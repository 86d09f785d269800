/*
 * Draws today's date as white text: the month at the top left and, one text height lower, the day
 * starting where the month ends, joined by a half-transparent diagonal stroke. The constructor
 * formats the date once, and onDraw measures both strings on each pass with a FontMetrics object
 * it reuses.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.Date;

import app.ui.HostCheck;

import kotlin.text.StringsKt;

public final class ShareSpecialDateTextView extends View {
    private final Paint paint;
    private final Paint paintLine;
    /**
     * Vertical inset, 8dp in pixels, that pulls both ends of the slash inward from the text's
     * outer edges.
     */
    private final float offsetContentY;

    private String day;
    private String month;
    private final Paint.FontMetrics fontMetrics;

    public ShareSpecialDateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Paint textPaint = new Paint();
        textPaint.setTextSize(EuUtil.dpToPxFloat(36.0));
        textPaint.setColor(Color.WHITE);
        this.paint = textPaint;
        final Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(3.0f);
        linePaint.setColor(EuUtil.colorWithAlpha(Color.WHITE, 0.5f));
        this.paintLine = linePaint;
        this.offsetContentY = EuUtil.dpToPxFloat(8.0);
        this.fontMetrics = new Paint.FontMetrics();
        // The formatted date holds the day and the month separated by a space
        final String format = HostCheck.formatDate(context.getString(R.string.share_date_format), new Date());
        // Part 0 of the split becomes the day and part 1 the month, so the format must yield at
        // least two space-separated parts or get(1) throws and the view cannot be built.
        this.day = (String) StringsKt.split(format, new String[]{" "}, false, 0).get(0);
        this.month = (String) StringsKt.split(format, new String[]{" "}, false, 0).get(1);
    }

    public final String getDay() {
        return this.day;
    }

    public final String getMonth() {
        return this.month;
    }

    public final float getOffsetContentY() {
        return this.offsetContentY;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final Paint getPaintLine() {
        return this.paintLine;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final float monthBaseline = EuUtil.dpToPxFloat(40.0);
        // Fills the shared fontMetrics with the metrics of the 36dp text paint; every height below
        // comes from it.
        paint.getFontMetrics(fontMetrics);
        canvas.drawText(this.month, 0.0f, monthBaseline, paint);

        final Paint.FontMetrics fontMetrics = this.fontMetrics;
        final float textHeight = fontMetrics.bottom - fontMetrics.top;
        final float descent = fontMetrics.descent;
        final float monthTop = fontMetrics.ascent + monthBaseline;
        // The day line sits a full text height (bottom minus top) below the month baseline.
        final float dayBaseline = monthBaseline + textHeight;
        final float monthWidth = paint.measureText(this.month);
        final float dayWidth = paint.measureText(this.day);
        final float totalWidth = monthWidth + dayWidth;
        final Paint.FontMetrics fontMetrics2 = this.fontMetrics;
        final float fullHeight = fontMetrics2.bottom - fontMetrics2.top;
        // The day is drawn one line lower, right after the month; a slash separates them
        canvas.drawText(this.day, monthWidth, dayBaseline, paint);
        // totalWidth - 2 * dayWidth equals monthWidth - dayWidth, so with a month 100px wide and a
        // day 40px wide the line runs from x=60 near the day's descent up to x=140 near the
        // month's ascent, ending at the day's right edge.
        canvas.drawLine(totalWidth - dayWidth * 2, descent + dayBaseline - this.offsetContentY, totalWidth, monthTop + this.offsetContentY, paintLine);
    }

    /**
     * The new value is drawn at the next onDraw.
     */
    public final void setDay(final String day) {
        this.day = day;
    }

    public final void setMonth(final String month) {
        this.month = month;
    }
}
