/*
 * Overlay view that fills each word box with a cover paint and draws corner brackets around an
 * outer rectangle. setmDatas supplies the boxes and the rectangle, then asks for a redraw. onDraw
 * shifts the canvas by an offset from QuickSearchWindowManager before painting, and drawLine
 * builds the four L-shaped corners as one path. init must run before setmDatas, because setmDatas
 * sets the stroke width on the line paint that init creates.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.DecoderFacade;

public class QuickSearchCoverView extends View {

    private List<Rect> mBoxes;
    private Rect mOutRect;
    private Paint mCoverPaint;
    private Paint mLinepaint;

    public QuickSearchCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickSearchCoverView(Context context) {
        super(context);
        init();
    }

    /**
     * The corner arm is a tenth of the width, shortened when it exceeds half the height. A 300x20
     * box gives 30, which is over 10, so min(20, 15) = 15; a 200x40 box keeps 20.
     */
    public void drawLine(Canvas c, Rect r) {
        int linlenth = (r.right - r.left) / 10;
        if (linlenth > (r.bottom - r.top) / 2) {
            linlenth = Math.min((r.bottom - r.top), linlenth / 2);
        }
        int left = r.left;
        int right = r.right;
        int top = r.top;
        int bottom = r.bottom;

        // Each moveTo starts a separate corner, so the four L shapes are not joined to each other.
        Path path = new Path();
        path.moveTo(left, top + linlenth);
        path.lineTo(left, top);
        path.lineTo(left + linlenth, top);

        path.moveTo(right - linlenth, top);
        path.lineTo(right, top);
        path.lineTo(right, top + linlenth);

        path.moveTo(right, bottom - linlenth);
        path.lineTo(right, bottom);
        path.lineTo(right - linlenth, bottom);

        path.moveTo(left + linlenth, bottom);
        path.lineTo(left, bottom);
        path.lineTo(left, bottom - linlenth);

        c.drawPath(path, mLinepaint);
    }


    /**
     * The cover paint keeps the default fill style, and the line paint strokes with round caps;
     * its width is set later in setmDatas.
     */
    public void init() {
        mCoverPaint = new Paint();
        mCoverPaint.setColor(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{})));
        mCoverPaint.setAntiAlias(true);
        mLinepaint = new Paint();
        mLinepaint.setColor(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{})));
        mLinepaint.setAntiAlias(true);
        mLinepaint.setStyle(Paint.Style.STROKE);
        mLinepaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no boxes nothing is drawn, not even the brackets. Otherwise setmDatas has already
        // ensured that mOutRect is not null.
        if (mBoxes == null) return;
        if (mBoxes.size() == 0) return;
        int[] parentOffset = new int[2];
        QuickSearchWindowManager.calculateOffset(parentOffset);
        // Translating by the negated offset maps box coordinates, which are relative to that
        // offset's origin, into this view's coordinates.
        canvas.translate(-parentOffset[0], -parentOffset[1]);
        for (int i = 0; i < mBoxes.size(); i++) {
            canvas.drawRect(mBoxes.get(i), mCoverPaint);
        }
        drawLine(canvas, mOutRect);
    }

    public void setmDatas(List<Rect> boxes, Rect rect, boolean needZoom) {
        this.mBoxes = boxes;//取出单词的坐标集合
        this.mOutRect = rect;//整个文本框的坐标
        // Without an outer rectangle, one is built from the first box padded by 10 px on each
        // side; box (100,50,180,80) gives (90,40,190,90).
        if (mOutRect == null && mBoxes != null && mBoxes.size() > 0) {
            mOutRect = new Rect();
            mOutRect.left = mBoxes.get(0).left - 10;
            mOutRect.right = mBoxes.get(0).right + 10;
            mOutRect.top = mBoxes.get(0).top - 10;
            mOutRect.bottom = mBoxes.get(0).bottom + 10;
        }
        // The stroke width is reset to 2 dp in pixels on every call, and invalidate then schedules
        // onDraw.
        mLinepaint.setStrokeWidth(EuUtil.dpToPx(getContext(), 2.0));
        invalidate();
    }
}
