/*
 * Seek bar that draws a strip of page thumbnails and a larger preview of the page at the current
 * progress. On each draw it fixes pixel sizes once, picks which pages fill the slots that fit the
 * width, and asks PdfMgr for missing bitmaps. Results arrive through onBitmapLoaded, which posts
 * back to the view, caches them and redraws. The generation counter ties each request to the page
 * count it was made for, so after setPageMaxSize late results are dropped. Once slots are known,
 * onMeasure narrows the bar to exactly their span.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.StringDecoder;

import app.settings.PdfMgr;

import kotlin.Unit;

public class ThumbnailBar
        extends AppCompatSeekBar {
    private int pageMaxSize = 0;
    /**
     * Thumbnails are keyed by slot position, not page number; pageIndices maps a slot to its page,
     * and pendingLoads holds slots whose request is in flight.
     */
    SparseArray<Bitmap> thumbnailCache = new SparseArray<Bitmap>();
    List<Integer> pageIndices = new ArrayList<Integer>();
    Set<Integer> pendingLoads = new HashSet<Integer>();
    int generation = 0; // incremented on each setPageMaxSize to invalidate in-flight async tasks

    // Current page bitmap (larger) keyed by page number
    SparseArray<Bitmap> pageBitmaps = new SparseArray<Bitmap>();
    /**
     * Preview requests in flight, keyed by page number like pageBitmaps.
     */
    Set<Integer> pendingPages = new HashSet<Integer>();

    // Cached rects for onDraw()
    SparseArray<Rect> thumbRects = new SparseArray<Rect>();
    SparseArray<Rect> highlightRects = new SparseArray<Rect>();

    // Shared paints
    Paint bitmapPaint = new Paint();
    Paint borderPaint = new Paint();

    // Cached layout dimensions (px), computed once in ensureDimensions()
    int thumbWidth = 0;
    int thumbHeight = 0;
    int currentWidth = 0;
    int currentHeight = 0;
    int gap = 0;
    int padding = 0;
    int thumbTop = 0;
    int currentTop = 0;

    /**
     * Rounds to the nearest pixel: 17 dp at density 1.5 gives 25.5 + 0.5, which truncates to 26
     * px.
     */
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }
    public ThumbnailBar(Context context) {
        super(context);
        initPaints(context);
    }

    public ThumbnailBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ThumbnailBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    void initPaints(Context context) {
        // The border color comes from a string decoded at runtime; borders are 2 px outlines.
        borderPaint.setColor(Color.parseColor(StringDecoder.decode(
                new byte[]{},
                new byte[]{})));
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public static class EmptySeekBarListener
            implements OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Runs only while thumbWidth is 0, so sizes are fixed at the first draw. The tops center the
     * boxes vertically: with a measured height of 100 and a thumb height of 44, thumbTop is 28.
     */
    void ensureDimensions() {
        if (thumbWidth != 0) return;
        padding = dpToPx(getContext(), 15);
        gap = dpToPx(getContext(), 3);
        thumbHeight = dpToPx(getContext(), 22);
        thumbWidth = dpToPx(getContext(), 17);
        currentWidth = dpToPx(getContext(), 26);
        currentHeight = dpToPx(getContext(), 33);
        thumbTop = Math.max(0, (getMeasuredHeight() - thumbHeight) / 2);
        currentTop = Math.max(0, (getMeasuredHeight() - currentHeight) / 2);
    }

    /**
     * Bumping generation makes results of earlier requests be discarded when they arrive; the slot
     * list is rebuilt on the next draw.
     */
    public void setPageMaxSize(int pageNum) {
        this.pageMaxSize = pageNum;
        generation++;
        thumbnailCache.clear();
        pageIndices.clear();
        pendingLoads.clear();
        pageBitmaps.clear();
        pendingPages.clear();
        invalidate();
    }

    void computeIndices() {
        if (pageMaxSize == 0 || thumbWidth == 0 || thumbHeight == 0) return;

        if (pageIndices.isEmpty()) {
            int paddedWidth = getMeasuredWidth() - padding * 2;
            // Slots that fit: with a width of 300, padding 30, gap 6 and thumb width 34, (240 + 6)
            // / 40 gives 6.
            int count = (paddedWidth + gap) / (thumbWidth + gap);
            // With no room the list stays empty, so the computation is retried on the next draw.
            if (count <= 0) return;

            if (count >= pageMaxSize) {
                for (int i = 0; i < pageMaxSize; i++) {
                    pageIndices.add(i);
                }
            } else if (pageMaxSize / count >= 2) {
                int step = pageMaxSize / count;
                for (int i = 0; i < pageMaxSize; i += step) {
                    pageIndices.add(i);
                    if (pageIndices.size() == count) {
                        break;
                    }
                }
            } else {
                // Fewer than twice as many pages as slots: show the first count pages, e.g. pages
                // 0 to 5 of 10.
                for (int i = 0; i < count; i++) {
                    pageIndices.add(i);
                }
            }

            // Progress then runs from 0 to the page count, and the relayout lets onMeasure shrink
            // the width to the slots.
            this.setMax(this.pageMaxSize);
            requestLayout();
        }

        loadThumbnails();
    }

    /**
     * Requests each slot that has neither a bitmap nor a pending request, so repeated draws don't
     * request twice; a slot whose result came back null is requested again on a later draw.
     */
    void loadThumbnails() {
        for (int i = 0; i < pageIndices.size(); i++) {
            if (thumbnailCache.get(i) != null) continue;
            if (pendingLoads.contains(i)) continue;
            int page = pageIndices.get(i);
            pendingLoads.add(i);

            final int capturedGeneration = generation;
            final int index = i;
            PdfMgr.INSTANCE.requestPage(page, thumbWidth, thumbHeight, (p, b) -> {
                ThumbnailBar.this.onBitmapLoaded(capturedGeneration, ThumbnailBar.this.pendingLoads, ThumbnailBar.this.thumbnailCache, index, b);
                return Unit.INSTANCE;
            });
        }
    }

    void onBitmapLoaded(int capturedGeneration, Set<Integer> pendingSet, SparseArray<Bitmap> cache, int index, Bitmap b) {
        post(() -> {
            // Drops results from before the last setPageMaxSize, whose pending sets were already
            // cleared.
            if (capturedGeneration != generation) return;
            // The pending mark is removed even for a null or recycled bitmap, which allows a
            // retry.
            pendingSet.remove(index);
            if (b != null && !b.isRecycled()) {
                cache.put(index, b);
                invalidate();
            }
        });
    }

    /**
     * Returns the preview at once when it is cached; otherwise it starts at most one request per
     * page and returns null, and the draw after the result arrives shows the preview.
     */
    Bitmap getPageBitmap(int pageIndex) {
        Bitmap b = pageBitmaps.get(pageIndex);
        if (b != null && !b.isRecycled()) {
            return b;
        }
        if (currentWidth == 0 || currentHeight == 0) return null;

        if (!pendingPages.add(pageIndex)) return null;

        final int capturedGeneration = generation;
        final int page = pageIndex;
        PdfMgr.INSTANCE.requestPage(page, currentWidth, currentHeight, (p, bitmap) -> {
            ThumbnailBar.this.onBitmapLoaded(capturedGeneration, ThumbnailBar.this.pendingPages, ThumbnailBar.this.pageBitmaps, p, bitmap);
            return Unit.INSTANCE;
        });
        return null;
    }

    /**
     * Maps progress to a slot: progress 50 of max 100 over 6 slots gives 3; progress equal to max
     * gives 6, which is clamped to 5.
     */
    int getCurrentDisplayIndex() {
        if (getMax() == 0 || pageIndices.isEmpty()) return 0;
        int position = (int) ((getProgress() * 1.0f / getMax()) * pageIndices.size());
        if (position >= pageIndices.size()) {
            position = pageIndices.size() - 1;
        }
        return position;
    }

    Rect getThumbRect(int i, boolean isCurrent) {
        SparseArray<Rect> cache = isCurrent ? highlightRects : thumbRects;
        Rect r = cache.get(i);
        if (r != null) return r;
        if (isCurrent) {
            // The larger preview box starts at the slot's x but is clamped so it stays inside the
            // right padding.
            int x = Math.min(padding + i * (thumbWidth + gap), getMeasuredWidth() - currentWidth - padding);
            r = new Rect(x, currentTop, x + currentWidth, currentTop + currentHeight);
        } else {
            int x = padding + i * (thumbWidth + gap);
            r = new Rect(x, thumbTop, x + thumbWidth, thumbTop + thumbHeight);
        }
        cache.put(i, r);
        return r;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Order matters: computeIndices needs the sizes set by ensureDimensions.
        ensureDimensions();
        computeIndices();
        if (pageIndices.isEmpty()) return;

        // Draw the background slots
        for (int i = 0; i < pageIndices.size(); i++) {
            canvas.drawRect(getThumbRect(i, false), borderPaint);
            try {
                Bitmap b = thumbnailCache.get(i);
                if (b != null && !b.isRecycled()) {
                    canvas.drawBitmap(b, padding + i * (thumbWidth + gap), thumbTop, bitmapPaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Draw the preview page
        int currentPage = getProgress();
        // Progress is the page to preview, while the display index only places its box over the
        // strip.
        int currentIndex = getCurrentDisplayIndex();
        canvas.drawRect(getThumbRect(currentIndex, true), borderPaint);
        Bitmap bitmap = getPageBitmap(currentPage);
        if (bitmap != null && !bitmap.isRecycled()) {
            int left = Math.min(padding + currentIndex * (thumbWidth + gap), getMeasuredWidth() - currentWidth - padding);
            canvas.drawBitmap(bitmap, left, currentTop, bitmapPaint);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once slots exist, the width becomes their span plus padding on both sides: 6 slots of 34
        // px with 6 px gaps give 204 + 30 + 60 = 294.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pageIndices.size() > 0) {
            int unpaddedWidth = pageIndices.size() * thumbWidth + (pageIndices.size() - 1) * gap;
            setMeasuredDimension(unpaddedWidth + padding * 2, heightMeasureSpec);
        }
    }
}
