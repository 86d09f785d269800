package com.altatro.pdf;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Stand-in for the MuPDF viewer's pdf document view (the viewer library is not served by any
 * registry): a ReaderView of MuPDFPageViews that reports page changes and taps to its listener.
 * Drawing ink is not part of it: in Drawing mode taps are ignored and there are no strokes to
 * save, so saveChanges reports at once.
 */
public class MuPDFReaderView extends ReaderView {
    public enum Mode {
        Viewing, Selecting, Drawing
    }

    public boolean isInkChannel;
    private MuPDFReaderViewListener listener;
    private Mode mode = Mode.Viewing;
    private int inkColor = Color.RED;
    private float paintStrokeWidth;
    private boolean eraserMode;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public MuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MuPDFReaderViewListener listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setInkColor(int color) {
        inkColor = color;
    }

    /** Applies the ink colour to the pages (kept for the stand-in's pages, which draw no ink). */
    public void configInkColor() {
        setInkColor(inkColor);
    }

    public void setPaintStrockWidth(float width) {
        paintStrokeWidth = width;
    }

    public void setEraserMode(boolean eraser) {
        eraserMode = eraser;
    }

    public void releaseAllBitmaps() {
        if (getCurrentView() instanceof PageView) {
            ((PageView) getCurrentView()).releaseBitmap();
        }
    }

    public boolean hasChanges() {
        return getAdapter() instanceof MuPDFPageAdapter && ((MuPDFPageAdapter) getAdapter()).getCore().hasChanges();
    }

    public void saveChanges(ICallBack callBack) {
        if (callBack != null) {
            callBack.result();
        }
    }

    @Override
    protected void onMoveToChild(int index) {
        if (listener != null) {
            listener.onMoveToChild(index);
        }
    }

    @Override
    protected void onTap(float x, float y) {
        if (mode != Mode.Drawing && listener != null) {
            listener.onTapMainDocArea();
        }
    }
}
